/*
 * Lists CunBean items with the same row layout as the city list. convert writes each item's name
 * into the tv_city text view, so only the name is shown.
 */
package com.ralrolor.dzokhn.ui.home.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.location.bean.CunBean;

import java.util.List;

public class CunChoiseAdapter extends BaseQuickAdapter<CunBean, BaseViewHolder> {
    public CunChoiseAdapter(List<CunBean> data) {
        super(R.layout.item_city_chiose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CunBean item) {
        holder.setText(R.id.tv_city, item.getName());
    }
}
