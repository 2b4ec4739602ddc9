/*
 * Binds each record of the user's own monitoring list into an item_mine_mt_list row: a
 * reply-status label with a coloured dot, plus the title, creation time and details text.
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
public class MineMonitoringListAdapter extends BaseQuickAdapter<MonitoringDetailBean.DataBean.RecordsBean, BaseViewHolder> implements DraggableModule {
    /**
     * The given list becomes the adapter's data, so callers that keep a reference to it can refill
     * it and notify the adapter.
     */
    public MineMonitoringListAdapter(List<MonitoringDetailBean.DataBean.RecordsBean> data) {
        super(R.layout.item_mine_mt_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitoringDetailBean.DataBean.RecordsBean item) {
            // Status 1 shows 待回复 with the red dot and red text, and status 2 shows 已受理 in green;
            // any other value changes neither view.
            if (item.getReplyStatus() == 1) {
                holder.setText(R.id.tv_my_state,"待回复");
                holder.setImageResource(R.id.iv_yuan, R.mipmap.ic_yuan_red);
                holder.setTextColor(R.id.tv_my_state,getContext().getResources().getColor(R.color.red_1));
            } else if (item.getReplyStatus() ==2) {
                holder.setText(R.id.tv_my_state,"已受理");
                holder.setImageResource(R.id.iv_yuan, R.mipmap.ic_yuan_green);
                holder.setTextColor(R.id.tv_my_state,getContext().getResources().getColor(R.color.green));
            }

        // These three texts are set for every row, whatever the status.
        holder.setText(R.id.tv_my_title,item.getTitle());
        holder.setText(R.id.tv_my_time,item.getCreateTime());
        holder.setText(R.id.tv_my_detail,item.getDetails());
    }
}
