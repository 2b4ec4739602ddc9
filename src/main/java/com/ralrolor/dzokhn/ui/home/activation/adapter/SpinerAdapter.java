/*
 * Adapts a list of SpinerItemBean.DataBean entries to drop-down rows, showing each entry's brand
 * text in the item_spiner layout.
 */
package com.ralrolor.dzokhn.ui.home.activation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseYqAdapter;
import com.ralrolor.dzokhn.ui.home.activation.bean.SpinerItemBean;
import com.ralrolor.dzokhn.utils.ViewHolderUtil;

import java.util.List;

public class SpinerAdapter extends BaseYqAdapter<SpinerItemBean.DataBean> {

    public SpinerAdapter(Context context, List<SpinerItemBean.DataBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row with no parent on every call rather than reusing convertView, then
        // sets the brand of the entry at position.
        convertView = inflater.inflate(R.layout.item_spiner, null, false);
        TextView tv_title = ViewHolderUtil.get(convertView, R.id.tv_title);
        tv_title.setText(list.get(position).getBrand());
        return convertView;
    }

}
