/*
 * Spinner-style list adapter over NewFaultBean.DataBean items that renders each entry as an
 * item_spiner row showing its dictLabel; the inflater and list it uses come from BaseYqAdapter.
 */
package com.ralrolor.dzokhn.ui.home.repar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseYqAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewFaultBean;
import com.ralrolor.dzokhn.utils.ViewHolderUtil;

import java.util.List;

public class SpinerFalutAdapter extends BaseYqAdapter<NewFaultBean.DataBean> {
    public SpinerFalutAdapter(Context context, List<NewFaultBean.DataBean> mList) {
        super(context, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call, replacing convertView, with no root, so the row is not
        // attached here; the caller adds the returned view.
        convertView = inflater.inflate(R.layout.item_spiner, null, false);
        TextView tv_title = ViewHolderUtil.get(convertView, R.id.tv_title);
        tv_title.setText(list.get(position).getDictLabel());
        return convertView;
    }
}
