/*
 * Loads the text named area.json through GetJsonDataUtil, parses it with UiUtils2 into province
 * beans, and flattens the nested province, city and district data into parallel name and id lists.
 * All of this is done once, in the constructor, and each getter just returns the lists built then.
 * Outer index i in every list is the i-th province. Inside the city lists, index c is the c-th
 * city with a name, and the county lists use the same i and c.
 */
package com.ralrolor.dzokhn.ui.home.location.bean;

import android.content.Context;

import com.ralrolor.dzokhn.utils.GetJsonDataUtil;
import com.ralrolor.dzokhn.utils.UiUtils2;

import java.util.ArrayList;

/**
 *  解析地区json
 */
public class AddressAnalysis {
    private ArrayList<AreaJsonBean> province = new ArrayList<>();
    /**
     * Per province, the names of its cities that are not null, in JSON order. cityId holds their
     * ids at the same positions.
     */
    private ArrayList<ArrayList<String>> city = new ArrayList<>();
    private ArrayList<ArrayList<Integer>>  cityId=new ArrayList<>();
    /**
     * Per province and per named city, its district names, with a null name stored as an empty
     * string. countyId holds the ids at the same positions.
     */
    private ArrayList<ArrayList<ArrayList<String>>> county = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Integer>>>  countyId=new ArrayList<>();
    private Context context;
    public AddressAnalysis(Context context) {
        this.context = context;
        // Parsing runs here on the calling thread, so the constructor returns only after area.json
        // has been read and split.
        initJsonData();
    }

    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(context, "area.json");
        ArrayList<AreaJsonBean> jsonBean = UiUtils2.parseData(JsonData);
         province = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<Integer> cityIdList = new ArrayList<>();

            ArrayList<ArrayList<String>> County_AreaList = new ArrayList<>();
            ArrayList<ArrayList<Integer>> County_AreaIdList = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {
                String cityName = jsonBean.get(i).getCity().get(c).getCity();
                int cityId = jsonBean.get(i).getCity().get(c).getCityId();

                ArrayList<String> district = new ArrayList<>();
                ArrayList<Integer> districtId = new ArrayList<>();
                    // Cities with a null name stay out of CityList and cityIdList, which keeps
                    // their positions matched with the county lists filled below.
                    if (cityName == null || jsonBean.get(i).getCity().size() == 0) {
                        district.add("");
                    } else {
                        CityList.add(cityName);
                        cityIdList.add(cityId);
                    }
                for (int k = 0; k < jsonBean.get(i).getCity().get(c).getDistrict().size(); k++) {
                    String areaName = jsonBean.get(i).getCity().get(c).getDistrict().get(k).getDistrict();
                    int areaId = jsonBean.get(i).getCity().get(c).getDistrict().get(k).getAreaId();

                    // A district with a null name keeps its slot as an empty string with its id,
                    // so the name and id lists keep equal length; districts [A, null, C] give
                    // names [A, "", C].
                    if (areaName == null || jsonBean.get(i).getCity().get(c).getDistrict().size() == 0) {
                        district.add("");
                        districtId.add(areaId);
                    } else {
                        district.add(areaName);
                        districtId.add(areaId);
                    }
                }
                // Added only for cities whose name went into CityList above, so the lists stay
                // aligned with it.
                if (cityName != null) {
                    County_AreaList.add(district);
                    County_AreaIdList.add(districtId);
                }
            }

            city.add(CityList);
            cityId.add(cityIdList);
            county.add(County_AreaList);
            countyId.add(County_AreaIdList);
        }
    }

    /**
     * Returns the list itself, not a copy, so changes a caller makes alter this object's state.
     */
    public ArrayList<ArrayList<String>> getCityList() {
      return city;
    }

    public ArrayList<ArrayList<Integer>> getCityListId() {
        return cityId;
    }

    public ArrayList<ArrayList<ArrayList<String>>>  getCounty() {
        return county;
    }

    public ArrayList<ArrayList<ArrayList<Integer>>>  getCountyId() {
        return countyId;
    }

    public ArrayList<AreaJsonBean> getProvince() {
        return province;
    }
}
