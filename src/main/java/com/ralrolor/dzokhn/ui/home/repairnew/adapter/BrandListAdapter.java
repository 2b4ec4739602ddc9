/*
 * Renders brand records into item_brand2 rows, one text view per row holding the brand name.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.BrandBean;

import java.util.List;

public class BrandListAdapter extends BaseQuickAdapter<BrandBean.DataBean, BaseViewHolder> {
    public BrandListAdapter(List<BrandBean.DataBean> data) {
        super(R.layout.item_brand2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean.DataBean item) {
        // The brand string goes straight into tv_brand_name2 with no formatting or fallback text.
        helper.setText(R.id.tv_brand_name2,item.getBrand());
    }
}
