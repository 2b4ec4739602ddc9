/*
 * Binds each gas alarm record to one row of item_polling_list, showing its alarm reason, its
 * creation time, and its town, village and user name on one line.
 */
package com.ralrolor.dzokhn.ui.home.gas.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasPollingRecordBean;

import java.util.List;

public class PollingListAdapter extends BaseQuickAdapter<GasPollingRecordBean.DataBean.RecordsBean, BaseViewHolder>
        implements DraggableModule {

    public PollingListAdapter(List<GasPollingRecordBean.DataBean.RecordsBean> data) {
        super(R.layout.item_polling_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GasPollingRecordBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_my_title, item.getAlarmReasonName());
        helper.setText(R.id.tv_my_time, item.getCreateTime());
        // The three names are joined with " - ", for example town A, village B and user C show as
        // "A - B - C"; a null part prints as "null".
        helper.setText(R.id.tv_my_detail, item.getTownName() +" - "+ item.getVillageName() +" - "+ item.getUserName());
    }
}
