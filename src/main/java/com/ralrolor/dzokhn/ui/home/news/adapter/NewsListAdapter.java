/*
 * Binds each news item into an item_news row: its picture, its headline and its release time
 * formatted by TimeUtils.getTimeTwo.
 */
package com.ralrolor.dzokhn.ui.home.news.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.TimeUtils;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder> {
    public NewsListAdapter(List<NewsBean.DataBean> list) {
        super(R.layout.item_news, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean.DataBean item) {
        // Runs for every row that is shown, including reused rows, so each field is set every time
        // to replace the previous item's values.
        ImageView imageView = holder.getView(R.id.iv_news_left);
        BitmapUtils.bitmap(getContext(), imageView, item.getPicture());
        holder.setText(R.id.tv_title, item.getHeadLine());
        holder.setText(R.id.tv_time, TimeUtils.getTimeTwo(item.getReleaseTime()));

    }
}
