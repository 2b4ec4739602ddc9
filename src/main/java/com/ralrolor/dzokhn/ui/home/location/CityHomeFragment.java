/*
 * Lets the user pick a location on a screen of four-column grids. It loads a province, city and
 * district tree through AddressAnalysis, requests one AMap position fix and saves its address
 * fields with SpUtils, and lists districts for a stored or chosen id. Choices leave the fragment
 * through EventBus: a province tap posts a sticky EventCityBean, while district, search-result and
 * current-location taps post EventBack. The district and current-location taps also finish the
 * host activity. Search results arrive as SearchAddressBean events on the main thread, and
 * initRecyclerView must run before initData, which uses the adapters it creates.
 */
package com.ralrolor.dzokhn.ui.home.location;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.ui.home.location.adapter.CityChoiseAdapter;
import com.ralrolor.dzokhn.ui.home.location.adapter.DistrictChoiseAdapter;
import com.ralrolor.dzokhn.ui.home.location.adapter.ProvinceChoiseAdapter;
import com.ralrolor.dzokhn.ui.home.location.bean.AddressAnalysis;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;
import com.ralrolor.dzokhn.ui.home.location.bean.EventBack;
import com.ralrolor.dzokhn.ui.home.location.bean.EventCityBean;
import com.ralrolor.dzokhn.ui.home.location.bean.SearchAddressBean;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityHomeFragment extends BaseFragment {

    @BindView(R.id.tv_city_location)
    TextView tvCityLocation;
    @BindView(R.id.tv_re_location)
    TextView tvReLocation;
    @BindView(R.id.recyclerView_hot)
    RecyclerView recyclerViewHot;
    @BindView(R.id.recyclerView_all)
    RecyclerView recyclerViewAll;
    @BindView(R.id.recyclerView_now)
    RecyclerView recyclerViewNow;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.tv_city_now_look)
    TextView tvCityNowLook;
    @BindView(R.id.my_ScrollView)
    NestedScrollView myScrollView;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.ll_location_title)
    LinearLayout llLocationTitle;
    private View view;
    private ProvinceChoiseAdapter adapter;
    private AreaJsonBean bean;
    /**
     * Replaced wholesale by initJsonData; every lookup below walks this tree of province, city and
     * district beans.
     */
    private List<AreaJsonBean> province = new ArrayList<>();
    private List<AreaJsonBean> city_hot = new ArrayList<>();
    private List<AreaJsonBean.CityBean> city_location = new ArrayList<>();
    private List<AreaJsonBean.CityBean>city_search = new ArrayList<>();
    private List<AreaJsonBean.CityBean>city_all = new ArrayList<>();
    /**
     * Backing list of the district grid: getDistrict clears and refills it, while
     * getDistrictFromLocationCity only appends to it.
     */
    private List<AreaJsonBean.CityBean.DistrictBean>district_location = new ArrayList<>();
    private DistrictChoiseAdapter adapter_district;
    private ProvinceChoiseAdapter adapter_hot;
    private CityChoiseAdapter adapter3;
    private String city_now;
    AddressAnalysis addressAnalysis ;
    private AreaJsonBean.CityBean.DistrictBean districtBean;
    private ArrayList<ArrayList<String>> city = new ArrayList<>();//所有城市
    private ArrayList<ArrayList<Integer>> cityId = new ArrayList<>();//所有城市id
    private ArrayList<ArrayList<ArrayList<String>>> county = new ArrayList<>();//所有区县
    private ArrayList<ArrayList<ArrayList<Integer>>> countyId = new ArrayList<>();//所有区县id
    /**
     * One instance is reused for every province tap, so each sticky post carries the same object
     * with its fields overwritten.
     */
    EventCityBean bean2;
    /**
     * Set by getDistrict when the id matched a province, which suppresses the city-level header
     * entry.
     */
    private boolean isProvince=false;
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_city_home2, container, false);
        ButterKnife.bind(this, view);
        // The province tree is loaded here, before initData walks it.
        initJsonData();
        initLocation();
        return  view;
    }
    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
        // Shows the description saved by the last successful fix, or the default name when none is
        // stored.
        String city_des = (String) SpUtils.get(getActivity(),"city_des","石家庄");
        int flag = (int) SpUtils.get(getActivity(), "path_code", 0);
        tvCityLocation.setText(city_des);
        // Only a path_code of 1 reveals the location row and its title; other values leave the
        // layout's own visibility.
        if (flag==1){
            rlLocation.setVisibility(View.VISIBLE);
            llLocationTitle.setVisibility(View.VISIBLE);
        }
    }
    @OnClick({R.id.tv_re_location,R.id.tv_city_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_re_location:
                initLocation();
                break;
            case R.id.tv_city_location:
                // isLocation turns true only after a fix with error code 0 in this fragment
                // instance, so an address saved in an earlier session is not sent until a new fix
                // succeeds.
                if (isLocation){
                    // Type 3 with id 0 carries the saved street address instead of a district id.
                    EventBus.getDefault().post(new EventBack(3, (String) SpUtils.get(getActivity(), "address",""), 0));
                    getActivity().finish();
                }else {
                    CustomToast.showToast(getContext(), "未获取到当前位置，请点击重新定位");
                }
                default:
                    break;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Destroying the client on stop drops any fix still pending; tapping re-locate builds a
        // new client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        adapter = new ProvinceChoiseAdapter(province);
        recyclerViewAll.setLayoutManager(manager);
        recyclerViewAll.setAdapter(adapter);
        bean2 = new EventCityBean();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // city_all is cleared and refilled instead of replaced, because bean2 holds this
                // same list.
                city_all.clear();
                if (province.get(position).getCity() != null) {
                    city_all.addAll(province.get(position).getCity());
                }
                bean2.setCity_all(city_all);
                bean2.setProvince(province.get(position).getProvince());
                bean2.setTag(100);
                // Posted sticky, so a subscriber that registers after the tap still receives the
                // latest province.
                EventBus.getDefault().postSticky(bean2);
            }
        });
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 4);
        adapter_hot = new ProvinceChoiseAdapter(city_hot);
        recyclerViewHot.setLayoutManager(manager1);
        recyclerViewHot.setAdapter(adapter_hot);
        adapter_hot.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Hot entries keep their id in the provinceId field; getDistrict matches it
                // against both province ids and city ids.
                getDistrict(city_hot.get(position).getProvinceId());
                tvCityNowLook.setText(city_hot.get(position).getProvince());
                // Scrolls the page back to its top after the district grid is refilled.
                myScrollView.scrollTo(0,0);
            }
        });
        /**
         * 定位城市的区级解析
         */
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 4);
        adapter_district = new DistrictChoiseAdapter(district_location);
        recyclerViewNow.setLayoutManager(manager2);
        recyclerViewNow.setAdapter(adapter_district);
        adapter_district.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Saved as a string so that getDistrictFromLocationCity can compare it with
                // String.valueOf of an areaId later; for example, areaId 130102 is stored as
                // "130102".
                SpUtils.put(Objects.requireNonNull(CityHomeFragment.this.getContext()), "city_id", district_location.get(position).getAreaId() + "");
                EventBus.getDefault().post(new EventBack(3, district_location.get(position).getDistrict(), district_location.get(position).getAreaId()));
                Objects.requireNonNull(getActivity()).finish();
            }
        });
        GridLayoutManager manager3 = new GridLayoutManager(getActivity(), 4);

        adapter3 = new CityChoiseAdapter(city_search);
        recyclerViewSearch.setLayoutManager(manager3);
        recyclerViewSearch.setAdapter(adapter3);
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Type 2 carries a city id and leaves the activity open, unlike the type 3
                // district pick.
                EventBus.getDefault().post(new EventBack(2, city_search.get(position).getCity(), city_search.get(position).getCityId()));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchCity(SearchAddressBean bean){
        // Each search event rebuilds the result grid from scratch.
        city_search.clear();
        for (int i=0;i<bean.getData().size();i++){
            AreaJsonBean.CityBean bean1 = new AreaJsonBean.CityBean();
            bean1.setCity(bean.getData().get(i).getName());
            // Two zeros are appended before parsing, so a code of 1301 becomes "130100" and then
            // 130100; a code that is not numeric makes parseInt throw.
            bean1.setCityId(Integer.parseInt(bean.getData().get(i).getCode()+"00"));
            city_search.add(bean1);
        }
        adapter3.setNewInstance(city_search);
        adapter3.notifyDataSetChanged();
    }
    @Override
    protected void initData() {
        super.initData();
        // Five fixed hot entries; the first name matches the default that initView shows.
        bean = new AreaJsonBean();
        bean.setProvince("石家庄");
        bean.setProvinceId(130100);
        city_hot.add(bean);
        bean = new AreaJsonBean();
        bean.setProvince("北京");
        bean.setProvinceId(110000);
        city_hot.add(bean);
        bean = new AreaJsonBean();
        bean.setProvince("上海");
        bean.setProvinceId(310000);
        city_hot.add(bean);
        bean = new AreaJsonBean();
        bean.setProvince("广州");
        bean.setProvinceId(440100);
        city_hot.add(bean);
        bean = new AreaJsonBean();
        bean.setProvince("天津");
        bean.setProvinceId(120000);
        city_hot.add(bean);
        // Uses adapter_hot and adapter, so initRecyclerView must already have run.
        adapter_hot.setNewInstance(city_hot);
        adapter.setNewInstance(province);
        adapter.setEmptyView(R.layout.view_no_data);
        String city_id = (String) SpUtils.get(getActivity(), "city_id", "");
        // Restores the district grid for the id saved by an earlier fix or district pick.
        getDistrictFromLocationCity(city_id);
    }

    /**
     * Compares the saved id with every district of every city of every province. On each match the
     * header shows that city's name, all cities of the province are added to city_location, and
     * that city's districts are appended to the grid, without clearing either list first.
     */
    private void getDistrictFromLocationCity(String city_id) {
        for (int j = 0; j < province.size(); j++) {
            for (int k = 0; k < province.get(j).getCity().size(); k++) {
                for (int l = 0; l < province.get(j).getCity().get(k).getDistrict().size(); l++) {
                    if (city_id.equals(String.valueOf(province.get(j).getCity().get(k).getDistrict().get(l).getAreaId()))) {
                        tvCityNowLook.setText(province.get(j).getCity().get(k).getCity());
                        city_location.addAll(province.get(j).getCity());
                        district_location.addAll(province.get(j).getCity().get(k).getDistrict());
                    }
                }
            }
        }
        adapter_district.setNewInstance(district_location);
        adapter_district.notifyDataSetChanged();
    }

    private void getDistrict(int cityId) {
        // One header entry per call, filled by whichever branch below matches.
        districtBean = new AreaJsonBean.CityBean.DistrictBean();
        district_location.clear();
        // Reset once per call, not once per province: after a province match, later city matches
        // add their districts but no second header.
        isProvince=false;
        for (int j = 0; j < province.size(); j++) {
            if (cityId==province.get(j).getProvinceId()){
                isProvince=true;
                for (int k = 0; k < province.get(j).getCity().size(); k++) {
                    district_location.addAll(province.get(j).getCity().get(k).getDistrict());
                }
                // Example: passing the provinceId of a province named P lists header "P市" at index
                // 0, followed by the districts of all of P's cities.
                districtBean.setDistrict(province.get(j).getProvince()+"市");
                districtBean.setAreaId(province.get(j).getProvinceId());
                district_location.add(0,districtBean);
            }
            // Also runs for a matched province, so an id equal to both that province's id and one
            // of its city ids adds that city's districts a second time.
            for (int k = 0; k < province.get(j).getCity().size(); k++) {
                if (cityId == province.get(j).getCity().get(k).getCityId()) {
                    city_location.addAll(province.get(j).getCity());
                    district_location.addAll(province.get(j).getCity().get(k).getDistrict());
                    if (!isProvince){
                        // Cities named 市辖区 or 县 take the province name for the header instead; a
                        // matching city named 县 under province P gives "P市".
                        if (!province.get(j).getCity().get(k).getCity().equals("市辖区")&&!province.get(j).getCity().get(k).getCity().equals("县")){
                            districtBean.setDistrict(province.get(j).getCity().get(k).getCity()+"市");
                        }else {
                            districtBean.setDistrict(province.get(j).getProvince()+"市");
                        }
                        districtBean.setAreaId(province.get(j).getCity().get(k).getCityId());
                        district_location.add(0,districtBean);
                    }
                }
            }
        }
        adapter_district.setNewInstance(district_location);
        adapter_district.notifyDataSetChanged();
    }

    /**
     * Loads the full province tree once through AddressAnalysis.
     */
    private void initJsonData() {//解析数据

        addressAnalysis = new AddressAnalysis(getActivity());
        province=addressAnalysis.getProvince();

    }
    /**
     * Built anew by each initLocation call and destroyed in onStop.
     */
    public AMapLocationClient mLocationClient = null;
    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                if(loc.getErrorCode()==0){
                    String addressRe = loc.getAddress();
                    String city = loc.getCity();
                    // District and street number are joined with no separator; this string becomes
                    // the saved address.
                    String cityStreetNum = loc.getDistrict()+loc.getStreetNum();
                    // Example: province P, city C, district D and street number 5 give "P - C -
                    // D5".
                    String city_des = loc.getProvince()+" - "+city+" - "+cityStreetNum;
                    // requireNonNull throws if the fragment is no longer attached when the fix
                    // arrives.
                    SpUtils.put(Objects.requireNonNull(getActivity()),"LonPoint",loc.getLongitude());
                    SpUtils.put(getActivity(),"LatPoint",loc.getLatitude());
                    // Address and city are overwritten only when non-blank and otherwise keep
                    // their earlier values, while area_id and city_des are always written.
                    if (StringUtils.isNotBlank(cityStreetNum)) {
                        SpUtils.put(getActivity(), "address", cityStreetNum);
                    }
                    if (StringUtils.isNotBlank(city)) {
                        SpUtils.put(getActivity(), "city", city);
                    }
                    SpUtils.put(getActivity(), "area_id", loc.getAdCode()+"");
                    SpUtils.put(getActivity(), "city_des", city_des);
                    if (StringUtils.isNotBlank(loc.getAdCode())) {
                        // Stored in the same string form that getDistrictFromLocationCity compares
                        // against.
                        SpUtils.put(getActivity(), "city_id", loc.getAdCode());
                    }
                    // The label shows the full address, while the shorter city_des saved above is
                    // what initView shows on later visits.
                    tvCityLocation.setText(addressRe);
                    isLocation = true;
                    Log.e("Amap", "定位成功-------- :  "+ addressRe+"--市： "+city+cityStreetNum+loc.getAdCode()+"经纬度："+loc.getLongitude()+loc.getLatitude());
                }else {
                    Log.e("Amap", "定位失败-------- :  "+loc.getErrorCode()+"--"+loc.getErrorInfo());
                }
            }else {
                Log.e("Amap", "定位失败，loc is null");
            }
        }
    };

    private void initLocation() {
        // Each call destroys the previous client, if any, and builds a new one.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(locationListener);
        // Asks for a single, latest, high-accuracy fix with address fields and with the location
        // cache disabled.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setOnceLocationLatest(true);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }
    /**
     * Becomes true only in the success branch of locationListener and is read by the
     * current-location click.
     */
    private boolean isLocation=false;

}
