/*
 * Renders a list of address records into item_repair_address_list rows, where each row shows only
 * the record's name.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.AddressNewBean;

import java.util.List;

public class AddressListNewAdapter extends BaseQuickAdapter<AddressNewBean.DataBean, BaseViewHolder> {
    public AddressListNewAdapter(List<AddressNewBean.DataBean> data) {
        super(R.layout.item_repair_address_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressNewBean.DataBean item) {
        // The text view receives the name exactly as returned, with no prefix or fallback text.
        helper.setText(R.id.tv_repair_address,item.getName());
    }
}
