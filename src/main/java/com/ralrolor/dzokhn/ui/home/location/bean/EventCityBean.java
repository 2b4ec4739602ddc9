/*
 * Carries a city id stored as a String, a province name, a list of city beans and an int tag, each
 * behind a plain getter and setter. It declares Serializable so it can be written out with Java
 * serialization.
 */
package com.ralrolor.dzokhn.ui.home.location.bean;

import java.io.Serializable;
import java.util.List;

public class EventCityBean implements Serializable {
    private String cityID;
    private int tag;
    private String province;
    private List<AreaJsonBean.CityBean> city_all;

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<AreaJsonBean.CityBean> getCity_all() {
        return city_all;
    }

    public void setCity_all(List<AreaJsonBean.CityBean> city_all) {
        this.city_all = city_all;
    }
}
