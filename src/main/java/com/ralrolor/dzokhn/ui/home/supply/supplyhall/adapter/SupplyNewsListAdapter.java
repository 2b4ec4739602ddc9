package com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.utils.BitmapUtils;

import java.util.List;

/**
 * Shows supply news records in item_gong_news_list rows. The first row gets its own view type so
 * it can switch which part of the same layout is visible. Every row, including the first, gets the
 * photo, name and lowest price.
 */
public class SupplyNewsListAdapter extends BaseQuickAdapter<SupplyNewsBean.DataBean, BaseViewHolder> {
    private static final int TEXT_TYPE = 1;
    /**
     * The same list object passed to the constructor. getItemViewType checks its size.
     */
    private List<SupplyNewsBean.DataBean> data;

    public SupplyNewsListAdapter(List<SupplyNewsBean.DataBean> data) {
        super(R.layout.item_gong_news_list, data);
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // With three records, position 0 returns TEXT_TYPE and positions 1 and 2 fall through to
        // the base type. With no records, every position falls through.
        if ((data.size() != 0) && (position == 0)) {
            return TEXT_TYPE;
        }
        return super.getItemViewType(position);
    }


    @Override
    protected void convert(BaseViewHolder holder, SupplyNewsBean.DataBean item) {

        // RecyclerView pools holders by view type, so a holder changed here is reused only at
        // position 0. Other rows keep the layout's default visibility.
        if (holder.getItemViewType() == TEXT_TYPE) {
            holder.setVisible(R.id.ll_one, false);
            holder.setVisible(R.id.ll_two_rl, true);
        }


        BitmapUtils.bitmap(getContext(), holder.getView(R.id.iv_top), item.getGoodsPhotos());
        holder.setText(R.id.tv_title, item.getGoodsName());
        holder.setText(R.id.tv_peace, item.getMinPrice());
    }
}
