/*
 * Renders each purchase record into an item_purchase row with its photo, title, frequency,
 * addresses, requirement, business name and relative release time. PurchaseActivity passes in its
 * own list and mutates it directly.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.purchase.bean.PurchaseBean;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.TimeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.List;

public class PurchaseListAdapter extends BaseQuickAdapter<PurchaseBean.DataBean.RecordsBean, BaseViewHolder> {
    public PurchaseListAdapter(@Nullable List<PurchaseBean.DataBean.RecordsBean> data) {
        super(R.layout.item_purchase, data);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, PurchaseBean.DataBean.RecordsBean item) {
        BitmapUtils.bitmapBanner2(getContext(), (ImageView) helper.getView(R.id.iv_p), item.getGoodsPhotos());
        // The name and the amount are joined with no separator, so "Rice" and "500" show as
        // "Rice500".
        helper.setText(R.id.tv_title, item.getGoodsName() + item.getPurchaseAmount());
        helper.setText(R.id.tv_frequency, item.getFrequency());
        helper.setText(R.id.tv_pur_address, item.getPurchaseAddr());
        helper.setText(R.id.tv_requirement, item.getPurchaseRequire());
        helper.setText(R.id.tv_p_address, item.getAddress());
        helper.setText(R.id.tv_p_name, item.getBusinessName());
        // releaseTime is wrapped in a Date and shown as a relative time through
        // TimeUtils.getTimeLine.
        helper.setText(R.id.tv_p_time, TimeUtils.getTimeLine(new Date(item.getReleaseTime())));
    }
}
