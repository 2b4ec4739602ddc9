/*
 * Inflates an item_demand row for each SupplyNewsBean in the list it is given. BaseQuickAdapter
 * handles holder creation and the list itself.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;

import java.util.List;

public class DemandListAdapter extends BaseQuickAdapter<SupplyNewsBean, BaseViewHolder> {

    public DemandListAdapter(List<SupplyNewsBean> data) {
        super(R.layout.item_demand, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyNewsBean item) {

    }
}
