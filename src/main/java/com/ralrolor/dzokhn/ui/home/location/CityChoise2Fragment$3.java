package com.ralrolor.dzokhn.ui.home.location;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.ui.home.location.bean.CunBean;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.AreaBackEvent;
import com.ralrolor.dzokhn.utils.SpUtils;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Community click handler and final step of the picker. It stores the choice, posts the full
 * address and closes the activity.
 */
class CityChoise2Fragment$3 implements OnItemClickListener {
  final CityChoise2Fragment fragment;

  CityChoise2Fragment$3(CityChoise2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // area_id and cun_id both receive the community's longcode.
    SpUtils.put(fragment.getContext(), "area_id", ((CunBean) fragment.cun_location2.get(position)).getLongcode() + "");
    SpUtils.put(fragment.getContext(), "cun_id", ((CunBean) fragment.cun_location2.get(position)).getLongcode() + "");
    SpUtils.put(fragment.getContext(), "cun", ((CunBean) fragment.cun_location2.get(position)).getName() + "");

    // path_code is 0 when unset and is passed on unchanged as the event's type.
    int addType = (Integer) SpUtils.get(fragment.getActivity(), "path_code", 0);


    String sheng = (String) SpUtils.get(fragment.getActivity(), "sheng", "");

    String city = (String) SpUtils.get(fragment.getActivity(), "city_home", "");
    String xian = (String) SpUtils.get(fragment.getActivity(), "xian", "");
    String zhen = (String) SpUtils.get(fragment.getActivity(), "zhen", "");
    String cun = ((CunBean) fragment.cun_location2.get(position)).getName();

    // The parts are joined with no separator, and missing stored parts default to "". For example,
    // P, C, X, Z and V give "PCXZV".
    String allAddress = sheng + city + xian + zhen + cun;

    EventBus.getDefault().post(new AreaBackEvent(addType, ((CunBean) fragment.cun_location2.get(position)).getLongcode(), allAddress));
    // requireNonNull throws if the fragment is no longer attached to an activity.
    Objects.requireNonNull(fragment.getActivity()).finish();
  }

}
