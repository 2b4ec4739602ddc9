/*
 * Adapter for the sentiment category list: each dictionary entry fills an item_mt_state_list row
 * with its name and description, and its icon is loaded into the photo view.
 */
package com.ralrolor.dzokhn.ui.home.dz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.utils.BitmapUtils;

import java.util.List;

/**
 * 舆情监测
 */
public class MonitoringStateListAdapter extends BaseQuickAdapter<MonitoringStateBean.DataBean, BaseViewHolder> implements DraggableModule {
    public MonitoringStateListAdapter(List<MonitoringStateBean.DataBean> data) {
        super(R.layout.item_mt_state_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitoringStateBean.DataBean item) {
        holder.setText(R.id.tv_mt_title,item.getDictName());
        holder.setText(R.id.tv_mt_text,item.getDictDesc());
        // The icon reference goes to BitmapUtils.bitmapCircle together with the adapter's context
        // and the row's image view.
        BitmapUtils.bitmapCircle(getContext(), holder.getView(R.id.iv_mt_photo), item.getDictIcon());
    }
}
