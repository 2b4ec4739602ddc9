/*
 * Draws a vertical progress list from ReparItem objects: each row gets a name, a time, detail text
 * and an icon, and every row except the last shows a connecting line.
 */
package com.ralrolor.dzokhn.ui.home.repar.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;

import java.util.List;

public class ReparProgressAdapter extends BaseQuickAdapter<ReparItem, BaseViewHolder> {
    /**
     * The same list is given to the base adapter; convert reads its size on every bind to find the
     * last row.
     */
    private List<ReparItem> data;

    public ReparProgressAdapter(List<ReparItem> data) {
        super(R.layout.item_repar_progress, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReparItem item) {
        helper.setText(R.id.tv_progress_name, item.getReparName());
        helper.setText(R.id.tv_progress_time, item.getReparTime());
        helper.setText(R.id.tv_progress_detail, item.getReparSubmit());
        helper.setImageResource(R.id.iv_progress,item.getUrl());
        // the last step has no connecting line below it
        helper.setGone(R.id.line_progress, helper.getLayoutPosition() == data.size()-1);
    }
}
