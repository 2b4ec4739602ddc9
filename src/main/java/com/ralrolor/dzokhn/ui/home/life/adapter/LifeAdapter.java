/*
 * Grid adapter that shows each LifeBean as an item_home_gv cell with its icon and its name.
 */
package com.ralrolor.dzokhn.ui.home.life.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;

import java.util.List;

public class LifeAdapter extends BaseQuickAdapter<LifeBean,BaseViewHolder> {
    public LifeAdapter(List<LifeBean> data) {
        super(R.layout.item_home_gv, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LifeBean lifeBean) {

        // getIc() must return an Integer resource id; any other type throws ClassCastException
        // here.
        baseViewHolder.setImageResource(R.id.iv_home_gv_item,(Integer)lifeBean.getIc());
        baseViewHolder.setText(R.id.tv_home_gv_item,lifeBean.getName());

    }
}
