/*
 * Feeds the payment grid: each cell shows, through Glide, the drawable whose resource id is stored
 * in its HomeGridViewBean. The context, inflater and list used here are inherited from
 * BaseYqAdapter.
 */
package com.ralrolor.dzokhn.ui.home.pay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseYqAdapter;
import com.ralrolor.dzokhn.ui.home.bean.HomeGridViewBean;
import com.ralrolor.dzokhn.utils.ViewHolderUtil;

import java.util.List;

public class PayGridViewAdapter extends BaseYqAdapter<HomeGridViewBean> {

    /**
     * Overwritten on every getView call, so it refers only to the cell drawn last.
     */
    private ImageView iv;

    public PayGridViewAdapter(Context ct, List mDataList) {
        super(ct, mDataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is; only a new cell is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_pay, null, false);
        }
        iv = (ImageView) ViewHolderUtil.get(convertView, R.id.iv_pay_gv_item);
        HomeGridViewBean item = list.get(position);
        // Glide's load(Integer) takes the value as a resource id, e.g. R.mipmap.bg_pay_phone set
        // by PayActivity.
        Glide.with(ct).load(Integer.valueOf(item.getGvurl())).into(iv);

        return convertView;
    }
}
