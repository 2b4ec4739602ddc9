/*
 * Renders each goods price entry as one item_peace2 row: the button shows the entry's
 * specification text, and its background shows whether the entry is selected.
 */
package com.ralrolor.dzokhn.entity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.ShopEntity;

import java.util.List;

public class ShopPeaceListAdapter extends BaseQuickAdapter<ShopEntity.DataBean.GoodsPricesVosBean, BaseViewHolder> {
    public ShopPeaceListAdapter( List<ShopEntity.DataBean.GoodsPricesVosBean> data) {
        super(R.layout.item_peace2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopEntity.DataBean.GoodsPricesVosBean item) {
        helper.setText(R.id.btn_shop_car_dialog,item.getSpecification() );
        // Only a selectID of exactly 0 counts as unselected, so any other value, negative ones
        // included, gets the or10 background. Rows are rebound as they scroll, so both branches
        // must set a background, or a reused view could keep the previous row's look.
        if (item.getSelectID()==0){
            helper.setBackgroundResource(R.id.btn_shop_car_dialog,R.drawable.bg_common_gray_round );
        }else {
            helper.setBackgroundResource(R.id.btn_shop_car_dialog,R.drawable.bg_common_or10_round );
        }

    }
}
