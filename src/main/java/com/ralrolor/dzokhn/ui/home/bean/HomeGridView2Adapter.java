/*
 * Binds each HomeGridViewBean to an item_home_gv row of a BaseQuickAdapter list, showing its name
 * and loading its image.
 */
package com.ralrolor.dzokhn.ui.home.bean;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;

import java.util.List;

public class HomeGridView2Adapter extends BaseQuickAdapter<HomeGridViewBean, BaseViewHolder> {

    public HomeGridView2Adapter(List<HomeGridViewBean> data) {
        super(R.layout.item_home_gv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGridViewBean item) {
        helper.setText(R.id.tv_home_gv_item, item.getGvname());
        //设置图片
        Glide.with(getContext()).load(Integer.valueOf(item.getGvurl())).into((ImageView) helper.getView(R.id.iv_home_gv_item));
    }
}
