/*
 * Fills item_home_gv2 cells from HomeGridViewBean entries, reusing a recycled cell view when one
 * is given. Each call finds the label and image in the cell, sets the name and loads the drawable
 * resource through Glide. It then colors the first entry's label differently from all the others.
 */
package com.ralrolor.dzokhn.ui.home.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseYqAdapter;
import com.ralrolor.dzokhn.utils.ViewHolderUtil;

import java.util.List;

public class HomeGridViewAdapter extends BaseYqAdapter<HomeGridViewBean> {
    /**
     * Overwritten on every getView call, so they only ever refer to the most recently bound cell.
     */
    private TextView name;
    private ImageView iv;

    public HomeGridViewAdapter(Context ct, List list) {
        super(ct, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when there is nothing to recycle; a recycled cell keeps its
        // previous text color and image until they are reset below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_gv2, null, false);
        }
        name = (TextView) ViewHolderUtil.get(convertView, R.id.tv_home_gv_item);
        iv = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_home_gv_item);

        HomeGridViewBean bean = list.get(position);
        name.setText(bean.getGvname());
        Glide.with(ct).load(Integer.valueOf(bean.getGvurl())).into(iv);

        // The color is set on both branches because a recycled cell may carry the other color;
        // position 0 gets black, every other position gets black_text.
        if (position==0){
            name.setTextColor(ct.getResources().getColor(R.color.black));
        } else {
            name.setTextColor(ct.getResources().getColor(R.color.black_text));
        }

        return convertView;
    }
}
