/*
 * Shows the cities of the chosen province in a four-column grid and reports each choice by posting
 * an event. City_all is one shared list: the adapter is built on it, each refill replaces its
 * contents from the "bean" argument, and click positions index into it. Tapping a city posts event
 * 2 with that city's name and id; the back button posts event 1 instead.
 */
package com.ralrolor.dzokhn.ui.home.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.ui.home.location.adapter.CityChoiseAdapter;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;
import com.ralrolor.dzokhn.ui.home.location.bean.EventBack;
import com.ralrolor.dzokhn.ui.home.location.bean.EventCityBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择地区的中间一步：显示所选省的城市（参数"bean"，EventCityBean），点城市进入其区县，返回回到首页
 */
public class CityChoiseFragment extends BaseFragment {

    private RecyclerView recyclerViewChoise;
    private Button btnBack;
    private View view;
    private CityChoiseAdapter adapter;
    //省下的城市
    private List<AreaJsonBean.CityBean> city_all = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_city_choise, container, false);
        recyclerViewChoise = view.findViewById(R.id.recyclerView_choise);
        btnBack = view.findViewById(R.id.btn_back);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        adapter = new CityChoiseAdapter(city_all);
        recyclerViewChoise.setLayoutManager(gridLayoutManager);
        recyclerViewChoise.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //进入该城市的区县
                EventBus.getDefault().post(new EventBack(2, city_all.get(position).getCity(), city_all.get(position).getCityId()));
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This event carries no city, so the name is empty and the id is 0.
                EventBus.getDefault().post(new EventBack(1, "", 0));
            }
        });
        // Fills the grid on first setup; later showings refill it through onHiddenChanged.
        getCityList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 再次显示时，参数已换成新选的省
        if (!hidden) {
            getCityList();
        }
    }

    private void getCityList() {
        // Precondition: the arguments carry an EventCityBean under "bean".
        EventCityBean bean = (EventCityBean) getArguments().getSerializable("bean");
        // Clearing first means that a province with 3 cities, shown after one with 5, displays
        // exactly 3 and not 8.
        city_all.clear();
        // A province without a city list leaves the grid empty.
        if (bean.getCity_all() != null) {
            city_all.addAll(bean.getCity_all());
        }
        // Hands the adapter the same list instance, so each click position matches its index in
        // city_all.
        adapter.setNewInstance(city_all);
        adapter.notifyDataSetChanged();
    }
}
