/*
 * Lists the district entries nested under a city in AreaJsonBean, reusing the item_city_chiose row
 * layout. convert puts each district's name into tv_city, so the row looks the same as a city or
 * province row.
 */
package com.ralrolor.dzokhn.ui.home.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;

import java.util.List;

public class DistrictChoiseAdapter extends BaseQuickAdapter<AreaJsonBean.CityBean.DistrictBean, BaseViewHolder> {
    public DistrictChoiseAdapter(List<AreaJsonBean.CityBean.DistrictBean> data) {
        super(R.layout.item_city_chiose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaJsonBean.CityBean.DistrictBean item) {
        holder.setText(R.id.tv_city, item.getDistrict());
    }
}
