/*
 * Adapter for the public monitoring list: each record fills an item_mt_list row with its title and
 * the sentiment type name that comes with it, with no status-based styling.
 */
package com.ralrolor.dzokhn.ui.home.dz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;

import java.util.List;

/**
 * 舆情监测
 */
public class MonitoringListAdapter extends BaseQuickAdapter<MonitoringBean.DataBean.RecordsBean, BaseViewHolder> implements DraggableModule {
    public MonitoringListAdapter(List<MonitoringBean.DataBean.RecordsBean> data) {
        super(R.layout.item_mt_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitoringBean.DataBean.RecordsBean item) {
        // Both texts come straight from the record.
        holder.setText(R.id.tv_title,item.getTitle());
        holder.setText(R.id.tv_title_state,item.getSentimentTypeName());
    }
}
