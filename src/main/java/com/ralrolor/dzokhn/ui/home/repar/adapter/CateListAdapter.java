/*
 * Shows CateGoryBean.DataBean items as rows of item_repair_address_list, placing each item's name
 * in tv_repair_address.
 */
package com.ralrolor.dzokhn.ui.home.repar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.CateGoryBean;

import java.util.List;

public class CateListAdapter extends BaseQuickAdapter<CateGoryBean.DataBean, BaseViewHolder> {


    public CateListAdapter(List<CateGoryBean.DataBean> data) {
        // Uses the same row layout as addressListAdapter, so both lists look alike, and hands the
        // given list to the base adapter as its data.
        super(R.layout.item_repair_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoryBean.DataBean item) {
        helper.setText(R.id.tv_repair_address, item.getName());
    }
}
