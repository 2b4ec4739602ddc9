/*
 * Shows a list of strings in item_detail rows, one row per string, with each row built from its
 * string by an image helper.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.utils.BitmapUtils;

import java.util.List;

public class DetailListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DetailListAdapter(List<String> data) {
        super(R.layout.item_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Each string is passed, with the adapter's context and the row's iv_p_detail view, to
        // BitmapUtils.bitmap. No other view in the row is set.
        BitmapUtils.bitmap(getContext(), holder.getView(R.id.iv_p_detail), item);
    }
}
