/*
 * Fills each item_repair_record row from a repair record: a title built from a fixed label plus
 * the brand name, the fault explanation, the creation time, and a status label whose text and
 * color follow the numeric repair status.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RepairRecordBean;

import java.util.List;

public class RecordListAdapter extends BaseQuickAdapter<RepairRecordBean.DataBean.RecordsBean, BaseViewHolder> {
    public RecordListAdapter(List<RepairRecordBean.DataBean.RecordsBean> data) {
        super(R.layout.item_repair_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairRecordBean.DataBean.RecordsBean item) {
        // The Chinese label reads as equipment repair report, followed by a hyphen and the brand
        // name.
        helper.setText(R.id.tv_record_name,"设备报修-"+item.getBrandName());
        helper.setText(R.id.tv_record_detail,item.getReportFaultExplain());
        helper.setText(R.id.tv_record_time,item.getCreateTime());
        // Statuses 0 to 4 map to awaiting acceptance (red), contacted awaiting repair (yellow),
        // awaiting evaluation (blue), completed (green) and cancelled (gray); any other value
        // matches no case and changes neither text nor color.
        switch (item.getRepairStatus()){
            case 2:
                helper.setText(R.id.tv_record_state,"待评价");
                helper.setTextColor(R.id.tv_record_state,getContext().getResources().getColor(R.color.blue));
                break;
            case 3:
                helper.setText(R.id.tv_record_state,"已完成");
                helper.setTextColor(R.id.tv_record_state,getContext().getResources().getColor(R.color.green));
                break;
            case 1:
                helper.setText(R.id.tv_record_state,"已沟通，待维修");
                helper.setTextColor(R.id.tv_record_state,getContext().getResources().getColor(R.color.yellow_bright));
                break;
            case 0:
                helper.setText(R.id.tv_record_state,"待受理");
                helper.setTextColor(R.id.tv_record_state,getContext().getResources().getColor(R.color.red_1));
                break;
            case 4:
                helper.setText(R.id.tv_record_state,"已取消");
                helper.setTextColor(R.id.tv_record_state,getContext().getResources().getColor(R.color.gray_text2));
                break;
        }
    }
}
