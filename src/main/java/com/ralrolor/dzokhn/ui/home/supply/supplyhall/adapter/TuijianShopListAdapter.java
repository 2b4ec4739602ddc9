package com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.utils.BitmapUtils;

import java.util.List;

/**
 * Binds SupplyNewsBean.DataBean records to item_tuijian_shop_list rows with the goods name, lowest
 * price, address and photo.
 */
public class TuijianShopListAdapter extends BaseQuickAdapter<SupplyNewsBean.DataBean, BaseViewHolder> {

    public TuijianShopListAdapter(List<SupplyNewsBean.DataBean> data) {
        super(R.layout.item_tuijian_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplyNewsBean.DataBean item) {
        holder.setText(R.id.tv_title, item.getGoodsName());
        holder.setText(R.id.tv_peace, item.getMinPrice());
        holder.setText(R.id.tv_address, item.getAddress());
        // The photo goes through BitmapUtils.bitmap with the row's iv_shop view, the same helper
        // the news list adapter uses.
        BitmapUtils.bitmap(getContext(), holder.getView(R.id.iv_shop), item.getGoodsPhotos());
    }
}
