/*
 * Shows a refreshable vertical list of news for category 2 and opens a detail screen when a row is
 * tapped. initView starts the first request and wires pull-to-refresh to repeat the same request.
 * It then builds the adapter over the list field. getNewsList refills that list in place on each
 * successful response and tells the adapter. The same list object backs both the adapter and the
 * click handler, so a tapped position indexes straight into the current results.
 */
package com.ralrolor.dzokhn.ui.home.news;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.news.adapter.NewsBean;
import com.ralrolor.dzokhn.ui.home.news.adapter.NewsListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class NewsTwoFragment extends BaseFragment {
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerViewNews;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View view;
    /**
     * Handed to the adapter and later to setNewInstance; it is cleared and refilled but never
     * reassigned, so the adapter and the click listener share this one instance.
     */
    private List<NewsBean.DataBean> list = new ArrayList<>();
    private NewsListAdapter adapter;
    /**
     * Reused for every tap; put overwrites the previous "id" entry, so the map carries only the
     * last tapped item's id.
     */
    private Map<String, Object> newsMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news_one, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // The request starts before the adapter exists; its callbacks come through the main-thread
        // scheduler, so they run after initView returns and adapter has been assigned.
        getNewsList(2);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewsList(2);
            }
        });
        refreshLayout.setEnableLoadMore(false);//禁止上啦加载
        adapter = new NewsListAdapter(list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewNews.setLayoutManager(manager);
        recyclerViewNews.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Position i maps directly to list because the adapter was built on this same
                // list, e.g. tapping the third row sends list.get(2).getId().
                newsMap.put("id", list.get(i).getId());
                UiManager.switcher(getContext(), newsMap, NewsDetailActivity.class);
            }
        });
    }

    /**
     * 获取新闻列表
     */
    private void getNewsList(int id) {

        RxHttp.get("/home/getNewsList")
                .add("id", id)
                .asClass(NewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(getActivity()))
                .doFinally(() -> {
                    DialogManager.closeLoading(getActivity());
                    refreshLayout.finishRefresh();
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        // The list is emptied only when the server reports success; otherwise the
                        // rows already on screen stay.
                        list.clear();
                        list.addAll(bean.getData());
                        adapter.setNewInstance(list);
                        adapter.notifyDataSetChanged();
                    }
                    // Set on both paths; the adapter shows it only while it has no rows.
                    adapter.setEmptyView(R.layout.view_no_data);
                }, e -> {
                    Log.e("BaseApplication", "getNews: " + e.getMessage());
                    adapter.setEmptyView(R.layout.view_no_data);
                });
    }
}
