package com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.TimeUtils;

import java.util.Date;
import java.util.List;

/**
 * Fills item_supply rows from supply records with the photo, goods name, lowest price, release
 * time, business name and address. These are the same bindings as SupplyList2Adapter, minus the
 * disabled marker. DraggableModule opts the adapter into BaseQuickAdapter's drag and swipe
 * support.
 */
public class SupplyListAdapter extends BaseQuickAdapter<SupplyListBean.DataBean.RecordsBean, BaseViewHolder> implements DraggableModule {

    public SupplyListAdapter(List<SupplyListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_supply, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyListBean.DataBean.RecordsBean item) {
        // The whole goodsPhotos value goes to BitmapUtils.bitmapBanner along with the row's
        // iv_supply_describe view.
        BitmapUtils.bitmapBanner(getContext(), holder.getView(R.id.iv_supply_describe), item.getGoodsPhotos());
        holder.setText(R.id.tv_supply_title, item.getGoodsName());
        holder.setText(R.id.tv_supply_price, item.getMinPrice());
        // The release time is wrapped in a Date and formatted by TimeUtils.getTimeLine.
        holder.setText(R.id.tv_supply_time, TimeUtils.getTimeLine(new Date(item.getReleaseTime())));
        holder.setText(R.id.tv_supply_name, item.getBusinessName());
        holder.setText(R.id.tv_supply_address, item.getAddress());
    }
}
