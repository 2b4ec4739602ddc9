/*
 * Binds AddressBean.DataBean items to item_repair_address_list rows, writing each item's name into
 * tv_repair_address; apart from the item type, the code matches CateListAdapter.
 */
package com.ralrolor.dzokhn.ui.home.repar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;

import java.util.List;

public class addressListAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {


    public addressListAdapter(List<AddressBean.DataBean> data) {
        // The supplied list is handed to the base adapter as its data.
        super(R.layout.item_repair_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
        helper.setText(R.id.tv_repair_address, item.getName());
    }
}
