/*
 * Shows a list of city entries in a RecyclerView. Each row uses the item_city_chiose layout, and
 * convert puts the city name of the item into its tv_city text view.
 */
package com.ralrolor.dzokhn.ui.home.location.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;

import java.util.List;

public class CityChoiseAdapter extends BaseQuickAdapter<AreaJsonBean.CityBean, BaseViewHolder> {
    public CityChoiseAdapter(List<AreaJsonBean.CityBean> data) {
        super(R.layout.item_city_chiose, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaJsonBean.CityBean item) {
        holder.setText(R.id.tv_city, item.getCity());
    }
}
