/*
 * Drives the last steps of an address picker: first the districts of a chosen city, then the towns
 * or streets of a district, then the communities of a town. Districts come from the province tree
 * that AddressAnalysis loads. Towns and communities come from the /area/getAreaHome request, keyed
 * by the longcode of the level above. Each pick is saved through SpUtils. The last pick joins the
 * saved province, city, district and town names into one address, posts it on EventBus and closes
 * the activity. Three RecyclerViews are swapped by visibility, so one level shows at a time.
 */
package com.ralrolor.dzokhn.ui.home.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.ui.home.location.adapter.CunChoiseAdapter;
import com.ralrolor.dzokhn.ui.home.location.adapter.DistrictChoiseAdapter;
import com.ralrolor.dzokhn.ui.home.location.bean.AddressAnalysis;
import com.ralrolor.dzokhn.ui.home.location.bean.AddressCunBean;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;
import com.ralrolor.dzokhn.ui.home.location.bean.CunBean;
import com.ralrolor.dzokhn.ui.home.location.bean.EventCityBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.AreaBackEvent;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class CityChoise2Fragment extends BaseFragment {


    @BindView(R.id.recyclerView_choise)
    RecyclerView recyclerViewChoise;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.recyclerView_choise2)
    RecyclerView recyclerViewChoise2;
    @BindView(R.id.recyclerView_choise3)
    RecyclerView recyclerViewChoise3;
    private View view;
    //城市列表
    private List<AreaJsonBean.CityBean> city_all = new ArrayList<>();
    //选中城市区
    private List<AreaJsonBean.CityBean.DistrictBean> district_location = new ArrayList<>();
    /**
     * Towns of the picked district. TownClickListener reads this list by position, so it must hold
     * the same data as the town adapter.
     */
    List<CunBean> cun_location = new ArrayList<>();
    /**
     * Communities of the picked town, read by position in CommunityClickListener.
     */
    List<CunBean> cun_location2 = new ArrayList<>();
    private CunChoiseAdapter adapter2;
    private CunChoiseAdapter adapter;

    private String bean;
    private DistrictChoiseAdapter adapter_district;
    private EventCityBean bean2;
    //从json获取所有区
    private List<AreaJsonBean> province = new ArrayList<>();
    private AddressAnalysis addressAnalysis;
    //传过来的cityId
    private int cityID;
    //选中的区
    private AreaJsonBean.CityBean.DistrictBean districtBean;
    private boolean isProvince = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_city_choise2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before getDistrict, which searches the province list this fills.
        initJsonData();

        // CityChoiseActivity sets the city and cityID arguments before it shows this fragment;
        // getArguments() is used here without a null check.
        bean = getArguments().getString("city");
        cityID = getArguments().getInt("cityID");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        adapter_district = new DistrictChoiseAdapter(district_location);
        recyclerViewChoise.setLayoutManager(gridLayoutManager);
        recyclerViewChoise.setAdapter(adapter_district);
        //获取区
        getDistrict(cityID);

        adapter_district.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // xian_id and city_id both get the picked district's area id. The district name is
                // kept as xian for the final address.
                SpUtils.put(Objects.requireNonNull(getContext()), "xian_id", district_location.get(position).getAreaId() + "");
                SpUtils.put(Objects.requireNonNull(getContext()), "city_id", district_location.get(position).getAreaId() + "");
                SpUtils.put(getContext(), "xian", district_location.get(position).getDistrict() + "");

                //获取选中区域的村
                getCunList(district_location.get(position).getAreaId() + "");

            }
        });
    }

    /**
     * 获取村/街道
     *
     * @param longcode
     */
    private void getCunList(String longcode) {
        // Asks the server for the children of longcode with tableSuffix 3. On code 1 it hides the
        // back button and the district grid, shows the town grid in four columns, and builds a new
        // adapter and TownClickListener for each response. Any other code leaves the screen as it
        // was. A failed request shows a network error toast.
        RxHttp.get("/area/getAreaHome")
                .add("longcode", longcode)
                .add("tableSuffix", 3)
                .asClass(AddressCunBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        btnBack.setVisibility(View.GONE);
                        recyclerViewChoise.setVisibility(View.GONE);
                        recyclerViewChoise2.setVisibility(View.VISIBLE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                        recyclerViewChoise2.setLayoutManager(gridLayoutManager);
                        // Clearing before addAll keeps towns from an earlier district out of the
                        // list.
                        cun_location.clear();
                        cun_location.addAll(bean.getData());
                        adapter = new CunChoiseAdapter(cun_location);
                        recyclerViewChoise2.setAdapter(adapter);
                        adapter.setOnItemClickListener(new TownClickListener(this));
                    }
                }, throwable -> {
                    T.showShort(getContext(), R.string.str_http_error);
                });

    }

    /**
     * Holds the fragment in a field. It saves the picked town's name and longcode as zhen and
     * zhen_id, then loads that town's communities.
     */
    static class TownClickListener implements OnItemClickListener {
        final CityChoise2Fragment fragment;

        TownClickListener(CityChoise2Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SpUtils.put(fragment.getContext(), "zhen", fragment.cun_location.get(position).getName() + "");

            SpUtils.put(fragment.getContext(), "zhen_id", fragment.cun_location.get(position).getLongcode() + "");
            //传区域id
            fragment.getCunList2(fragment.cun_location.get(position).getLongcode() + "");
        }
    }

    /**
     * 获取村/街道下的社区
     *
     * @param longcode
     */
    final void getCunList2(String longcode) {
        // Same request as getCunList, one level down: the town's longcode returns its communities.
        // They show in the third grid while the first two grids are hidden.
        RxHttp.get("/area/getAreaHome")
                .add("longcode", longcode)
                .add("tableSuffix", 3)
                .asClass(AddressCunBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        btnBack.setVisibility(View.GONE);
                        recyclerViewChoise.setVisibility(View.GONE);
                        recyclerViewChoise2.setVisibility(View.GONE);
                        recyclerViewChoise3.setVisibility(View.VISIBLE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                        recyclerViewChoise3.setLayoutManager(gridLayoutManager);
                        cun_location2.clear();
                        cun_location2.addAll(bean.getData());
                        adapter2 = new CunChoiseAdapter(cun_location2);
                        recyclerViewChoise3.setAdapter(adapter2);
                        adapter2.setOnItemClickListener(new CommunityClickListener(this));

                    }
                }, throwable -> {
                    T.showShort(getContext(), R.string.str_http_error);

                });
    }


    /**
     * Final step: saves the community's longcode as both area_id and cun_id and its name as cun,
     * then builds the full address and returns it.
     */
    static class CommunityClickListener implements OnItemClickListener {
        final CityChoise2Fragment fragment;

        CommunityClickListener(CityChoise2Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            SpUtils.put(fragment.getContext(), "area_id", fragment.cun_location2.get(position).getLongcode() + "");
            SpUtils.put(fragment.getContext(), "cun_id", fragment.cun_location2.get(position).getLongcode() + "");
            SpUtils.put(fragment.getContext(), "cun", fragment.cun_location2.get(position).getName() + "");

            // path_code is read with a default of 0 and passed on unchanged as the event's type.
            int addType = (Integer) SpUtils.get(fragment.getActivity(), "path_code", 0);


            // sheng is saved by CityChoiseActivity.toDistrict, city by its toBack, xian by the
            // district click and zhen by TownClickListener. These reads assume those steps already
            // ran; a skipped step gives the empty default.
            String sheng = (String) SpUtils.get(fragment.getActivity(), "sheng", "");

            String city = (String) SpUtils.get(fragment.getActivity(), "city", "");
            String xian = (String) SpUtils.get(fragment.getActivity(), "xian", "");
            String zhen = (String) SpUtils.get(fragment.getActivity(), "zhen", "");
            String cun = fragment.cun_location2.get(position).getName();

            // Names are joined with no separator, e.g. P + C + D + T + V gives PCDTV. The
            // community name comes from the list, not from the cun key.
            String allAddress = sheng + city + xian + zhen + cun;

            EventBus.getDefault().post(new AreaBackEvent(addType, fragment.cun_location2.get(position).getLongcode(), allAddress));
            // Finishing the host activity ends the picker; the posted event carries the result.
            Objects.requireNonNull(fragment.getActivity()).finish();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == true) {
            //每次清空
            district_location.clear();
        } else {
            cityID = getArguments().getInt("cityID");
            getDistrict(cityID);
        }
    }


    @OnClick({R.id.btn_back})
    public void onViewClicked() {

        bean2 = new EventCityBean();
        getCity(cityID);
    }

    /**
     * Scans every city of every province. For each city whose id equals cityId, it fills bean2
     * with that province's name and city list and posts it. With no match nothing is posted and
     * the screen stays as it is.
     */
    private void getCity(int cityId) {
        for (int i = 0; i < province.size(); i++) {
            for (int j = 0; j < province.get(i).getCity().size(); j++) {
                if (cityId == province.get(i).getCity().get(j).getCityId()) {
                    bean2.setProvince(province.get(i).getProvince());
                    bean2.setCity_all(province.get(i).getCity());
                    bean2.setTag(200);
                    EventBus.getDefault().postSticky(bean2);
                }
            }
        }
    }

    /**
     * 获取区list
     *
     * @param cityId
     */
    private void getDistrict(int cityId) {
        district_location.clear();//每次清空
        districtBean = new AreaJsonBean.CityBean.DistrictBean();
        // cityId is checked as a province id and as a city id. A province match adds the districts
        // of all that province's cities; a city match adds that city's districts.
        for (int i = 0; i < province.size(); i++) {

            if (cityId == province.get(i).getProvinceId()) {
                isProvince = true;
                for (int j = 0; j < province.get(i).getCity().size(); j++) {

                    district_location.addAll(province.get(i).getCity().get(j).getDistrict());

                }
            }
            for (int j = 0; j < province.get(i).getCity().size(); j++) {
                if (cityId == province.get(i).getCity().get(j).getCityId()) {
                    district_location.addAll(province.get(i).getCity().get(j).getDistrict());
                }
            }

        }

        //去掉第一项
        if (district_location.size() > 0) {

            // For example, a city with five districts ends up showing four; an empty list is left
            // alone.
            district_location.remove(0);
        }

        // The adapter gets the same list object that the click listener indexes into, so positions
        // line up.
        adapter_district.setNewInstance(district_location);
        adapter_district.notifyDataSetChanged();
    }

    private void initJsonData() {
        // Loads the province tree, with its cities and districts, through AddressAnalysis.
        addressAnalysis = new AddressAnalysis(getActivity());
        //获取json数据
        province = addressAnalysis.getProvince();
    }
}
