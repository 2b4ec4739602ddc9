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
 * Fills item_supply2 rows from supply records with the photo, goods name, lowest price, release
 * time, business name and address. It also shows the iv_go_die marker for disabled records.
 * Implementing DraggableModule makes BaseQuickAdapter provide its drag and swipe support for this
 * adapter.
 */
public class SupplyList2Adapter extends BaseQuickAdapter<SupplyListBean.DataBean.RecordsBean, BaseViewHolder> implements DraggableModule {

    public SupplyList2Adapter(List<SupplyListBean.DataBean.RecordsBean> data) {
        super(R.layout.item_supply2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyListBean.DataBean.RecordsBean item) {
        BitmapUtils.bitmapBanner(getContext(), holder.getView(R.id.iv_supply_describe), item.getGoodsPhotos());
        holder.setText(R.id.tv_supply_title, item.getGoodsName());
        holder.setText(R.id.tv_supply_price, item.getMinPrice());
        // The release time is wrapped in a Date, and TimeUtils.getTimeLine turns it into the
        // displayed time text.
        holder.setText(R.id.tv_supply_time, TimeUtils.getTimeLine(new Date(item.getReleaseTime())));
        holder.setText(R.id.tv_supply_name, item.getBusinessName());
        holder.setText(R.id.tv_supply_address, item.getAddress());

        // This is set on every bind, true or false, because a recycled holder would otherwise keep
        // the marker from an earlier disabled record.
        holder.setVisible(R.id.iv_go_die, item.isDisabled());
    }
}
