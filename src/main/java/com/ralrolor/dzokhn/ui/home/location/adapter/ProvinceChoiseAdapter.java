/*
 * Lists the top-level AreaJsonBean entries, one row per province, in the shared item_city_chiose
 * layout. convert shows only the province name in tv_city.
 */
package com.ralrolor.dzokhn.ui.home.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;

import java.util.List;

public class ProvinceChoiseAdapter extends BaseQuickAdapter<AreaJsonBean, BaseViewHolder> {
    public ProvinceChoiseAdapter(List<AreaJsonBean> data) {
        super(R.layout.item_city_chiose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaJsonBean item) {
        holder.setText(R.id.tv_city, item.getProvince());
    }
}
