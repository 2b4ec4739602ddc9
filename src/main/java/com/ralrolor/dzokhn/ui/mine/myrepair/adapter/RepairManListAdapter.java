/*
 * Fills each row of a quick-adapter list with an entry's index, name, phone number and repair
 * address, using the item_repairman_list layout.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.mine.myrepair.bean.NewMyRepairListTwoBean;

import java.util.List;

public class RepairManListAdapter extends BaseQuickAdapter<NewMyRepairListTwoBean.DataBean, BaseViewHolder> {

    public RepairManListAdapter(List<NewMyRepairListTwoBean.DataBean> list) {
        super(R.layout.item_repairman_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMyRepairListTwoBean.DataBean item) {
        // Concatenating with an empty string passes a String whatever the getter returns; a null
        // address is shown as the text null.
        helper.setText(R.id.tv_repar_xuhao, "" + item.getIndex())
                .setText(R.id.tv_repar_name, item.getName())
                .setText(R.id.tv_repar_phone, item.getPhoneNumber())
                .setText(R.id.tv_repar_address,""+item.getRepairAreaAddress());
    }

}
