/*
 * Binds each person record into an item_brand row for a BaseQuickAdapter list, showing a full
 * address built from five region parts and a name-slash-phone line.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.PeopleInfoBean;

import java.util.List;

public class AddPeopleListAdapter extends BaseQuickAdapter<PeopleInfoBean.DataBean, BaseViewHolder> {
    public AddPeopleListAdapter(List<PeopleInfoBean.DataBean> data) {
        super(R.layout.item_brand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleInfoBean.DataBean item) {
        // Province, city, county, town and village are joined with no separator; the leading empty
        // string makes the whole expression string concatenation.
        helper.setText(R.id.tv_brand_address,""+item.getProvince()+item.getCity()+item.getCounty()+item.getTown()+item.getVillage());
        helper.setText(R.id.tv_brand_name,""+item.getName()+" / "+item.getPhone());
        ImageView iv_update = helper.getView(R.id.iv_update);
    }
}
