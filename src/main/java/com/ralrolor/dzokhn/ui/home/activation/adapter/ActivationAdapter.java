/*
 * Defines a BaseQuickAdapter for ActivationBean rows, each inflated from item_activation.
 */
package com.ralrolor.dzokhn.ui.home.activation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.activation.bean.ActivationBean;

import java.util.List;

public class ActivationAdapter extends BaseQuickAdapter<ActivationBean, BaseViewHolder> {
    public ActivationAdapter(List<ActivationBean> data) {
        super(R.layout.item_activation, data);
    }

    /**
     * Sets nothing on the row, so every item keeps its inflated layout unchanged.
     */
    @Override
    protected void convert(BaseViewHolder helper, ActivationBean item) {

    }
}
