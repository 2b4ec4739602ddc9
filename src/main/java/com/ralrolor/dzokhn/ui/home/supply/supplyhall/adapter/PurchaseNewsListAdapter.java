/*
 * Binds SupplyNewsBean.DataBean records to item_cai_news_list rows, showing each record's goods
 * name and purchase amount.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;

import java.util.List;

public class PurchaseNewsListAdapter extends BaseQuickAdapter<SupplyNewsBean.DataBean, BaseViewHolder> {
    private static final int TEXT_TYPE = 1;

    public PurchaseNewsListAdapter(List<SupplyNewsBean.DataBean> data) {
        super(R.layout.item_cai_news_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyNewsBean.DataBean item) {
        // Only the title and amount views are written. Any other view in the row keeps what the
        // layout gives it.
        holder.setText(R.id.tv_title, item.getGoodsName());
        holder.setText(R.id.tv_number, item.getPurchaseAmount());
    }
}
