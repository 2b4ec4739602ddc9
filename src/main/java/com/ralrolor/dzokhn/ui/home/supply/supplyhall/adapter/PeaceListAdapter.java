/*
 * Lists strings in item_peace rows, writing each one unchanged into the tv_p_peace text view.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;

import java.util.List;

public class PeaceListAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {


    public PeaceListAdapter(List<String> data) {
        super(R.layout.item_peace, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Holders are recycled, so the text is set on every bind rather than only when the holder
        // is created.
        holder.setText(R.id.tv_p_peace, item);
    }
}
