package com.ralrolor.dzokhn.ui.home.location;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.ui.home.location.bean.CunBean;
import com.ralrolor.dzokhn.utils.SpUtils;

/**
 * Town click handler. It stores the town's name and longcode, then loads that town's communities.
 */
class CityChoise2Fragment$2 implements OnItemClickListener {
  final CityChoise2Fragment fragment;

  CityChoise2Fragment$2(CityChoise2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // The community click handler reads "zhen" back to build the full address, so it must be
    // written at this step.
    SpUtils.put(fragment.getContext(), "zhen", ((CunBean) fragment.cun_location.get(position)).getName() + "");

    SpUtils.put(fragment.getContext(), "zhen_id", ((CunBean) fragment.cun_location.get(position)).getLongcode() + "");
    //传区域id
    fragment.getCunList2(((CunBean) fragment.cun_location.get(position)).getLongcode() + "");
  }

}
