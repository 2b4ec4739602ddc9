/*
 * Shows the first news list. After the view is inflated and bound, initView requests
 * /home/getNewsList, wires pull-to-refresh to repeat that request, and shows the results in a
 * NewsListAdapter backed by the list field. A tap reads the item at that position from the same
 * list and passes its id in newsMap to UiManager.switcher to open NewsDetailActivity. The adapter
 * and the click handler share list, so it is refilled in place.
 */
package com.ralrolor.dzokhn.ui.home.news;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class NewsOneFragment extends BaseFragment {
    @BindView(R.id.recyclerView_news)
    RecyclerView recyclerViewNews;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View view;
    private NewsListAdapter adapter;
    private List<NewsBean.DataBean> list = new ArrayList<>();
    private Map<String, Object> newsMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news_one, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    protected void initView() {
        super.initView();
        // This is called before the adapter exists. The reply comes through observeOn(mainThread),
        // which posts it to the main queue, so it is handled only after initView has returned and
        // the adapter is set.
        getNewsList(1);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getNewsList(1);
            }
        });
        // Only refresh is offered, which reloads the whole list.
        refreshLayout.setEnableLoadMore(false);

        adapter = new NewsListAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewNews.setLayoutManager(linearLayoutManager);
        recyclerViewNews.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // newsMap is reused between taps; put replaces the earlier value under "id", the
                // key NewsDetailActivity reads.
                newsMap.put("id", list.get(position).getId());
                UiManager.switcher(getContext(), newsMap, NewsDetailActivity.class);
            }
        });

    }


    private void getNewsList(int id) {
        // The id argument goes out as the query value; both callers pass 1.
        RxHttp.get("/home/getNewsList")
                .add("id", id)
                .asClass(NewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(getActivity());
                })
                .doFinally(() -> {
                    DialogManager.closeLoading(getActivity());
                    // doFinally runs on success and on error, so the loading dialog and the
                    // refresh spinner stop either way.
                    refreshLayout.finishRefresh();
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        list.clear();
                        list.addAll(bean.getData());
                        // setNewInstance is given the same list object the adapter was built with,
                        // and notifyDataSetChanged redraws the rows.
                        adapter.setNewInstance(list);
                        adapter.notifyDataSetChanged();
                    }
                    // The empty view is set after every reply, success or not. The adapter shows
                    // it only while the list has no items.
                    adapter.setEmptyView(R.layout.view_no_data);
                }, throwable -> {
                    Log.e("BaseApplication", "getNews: " + throwable.getMessage());
                    adapter.setEmptyView(R.layout.view_no_data);
                });

    }
}
