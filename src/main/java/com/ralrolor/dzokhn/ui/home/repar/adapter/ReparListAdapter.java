/*
 * Binds NewRairListBean.DataBean records to item_repar_list rows, showing for each record the
 * equipment code, the fault type name, a formatted repair time and the repair state name.
 */
package com.ralrolor.dzokhn.ui.home.repar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewRairListBean;
import com.ralrolor.dzokhn.utils.TimeUtils;

import java.util.List;

public class ReparListAdapter extends BaseQuickAdapter<NewRairListBean.DataBean, BaseViewHolder> {

    public ReparListAdapter(List<NewRairListBean.DataBean> data) {
        super(R.layout.item_repar_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRairListBean.DataBean item) {
        helper.setText(R.id.tv_repar_code, item.getEquipCoding());
        helper.setText(R.id.tv_repar_type, item.getFaultTypeName());
        // The raw repair time goes through Long.valueOf before TimeUtils.getTime turns it into
        // display text for the row.
        helper.setText(R.id.tv_repar_time, TimeUtils.getTime(Long.valueOf(item.getRepairTime())));
        helper.setText(R.id.tv_repar_submit, item.getRepairStateName());
    }
}
