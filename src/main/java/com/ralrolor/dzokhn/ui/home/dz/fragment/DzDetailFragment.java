/*
 * Shows the user's own monitoring records in pages of ten, filtered by reply status through three
 * tabs. The refresh and load-more listeners, the tab clicks and initView all call getNewsList,
 * which reads pageNum and replyStatus and writes into listSp, the adapter's list. A tab click sets
 * replyStatus, restyles the three tab texts, resets to page 1 and re-enables load-more before
 * fetching. Tapping a record opens the detail screen with its id.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MineMonitoringListAdapter;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringDetailBean;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.TestSizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 进度查询
 */
public class DzDetailFragment extends BaseFragment {

    private View view;

    private MineMonitoringListAdapter adapter;

    @BindView(R.id.refreshLayout_me)
    SmartRefreshLayout refreshLayoutMe;

    @BindView(R.id.recyclerView_me)
    RecyclerView recyclerViewMe;

    /**
     * Backing list of the adapter; it is cleared when page 1 arrives and appended to for later
     * pages.
     */
    private List<MonitoringDetailBean.DataBean.RecordsBean> listSp = new ArrayList<>();

    /**
     * The 1-based page number; load-more increments it and a failed request rolls it back.
     */
    private int pageNum = 1;

    private Map<String, Object> newsMap = new HashMap<>();

    /**
     * Reply-status filter sent with every request: empty for the all tab, "1" for awaiting reply
     * and "2" for accepted, the same codes the adapter colours red and green.
     */
    private String replyStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_monitoring_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // A refresh goes back to page 1 with the current filter kept, and re-enables load-more.
        refreshLayoutMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getNewsList();
                refreshLayoutMe.setEnableLoadMore(true);
            }
        });
        refreshLayoutMe.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getNewsList();
            }
        });
        adapter = new MineMonitoringListAdapter(listSp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewMe.setLayoutManager(linearLayoutManager);
        recyclerViewMe.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The shared newsMap has its id key replaced on every click before the detail
                // screen opens.
                newsMap.put("id",listSp.get(position).getId());

                 UiManager.switcher(getContext(), newsMap, MonitoringDetailActivity.class);
            }
        });
        // the view is rebuilt on each tab switch with 全部 selected, so the list starts there too
        pageNum = 1;
        // An empty filter loads records of every status.
        replyStatus = "";
        getNewsList();
    }

    /**
     * Requests one page of ten with the current filter and table suffix; the callbacks run on the
     * main thread.
     */
    private void getNewsList() {
        RxHttp.get(Constants.YUN + "/sentiment/selectMeSentimentList")
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .add("replyStatus", replyStatus)
                .add("tableSuffix",String.valueOf(Constants.YUN_TABLE))
                .asClass(MonitoringDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    refreshLayoutMe.finishRefresh();
                    refreshLayoutMe.finishLoadMore();
                    if (bean.getCode() == 1) {
                        if (pageNum == 1) {
                            listSp.clear();
                        }
                        // Fewer than ten records marks the last page: for example, 7 records on
                        // page 2 turns load-more off until a refresh or a tab click.
                        if (bean.getData().getRecords().size()<10){
                            refreshLayoutMe.setEnableLoadMore(false);
                        }
                        listSp.addAll(bean.getData().getRecords());
                        adapter.setNewInstance(listSp);
                        adapter.setEmptyView(R.layout.view_no_data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // A rejected request rolls back the increment so the same page is asked
                        // for next time; page 1 stays at 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        T.showShort(getActivity(), bean.getMessage());
                        adapter.setEmptyView(R.layout.view_no_data);
                        adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    // A failed call also stops both spinners, rolls back the page and shows a
                    // generic toast.
                    refreshLayoutMe.finishRefresh();
                    refreshLayoutMe.finishLoadMore();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    T.showShort(getActivity(), "请求失败，请稍后重试");
                    adapter.setEmptyView(R.layout.view_no_data);
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Handles the three filter tabs. Each branch makes its own tab black and enlarged to 16 and
     * the other two gray at 15, then restarts paging at page 1 with load-more on.
     */
    @OnClick({R.id.tv_un, R.id.tv_ok,R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                replyStatus = "";
                // The all tab also sets its size and bold face directly, after the TestSizeUtils
                // call.
                tvAll.setTextColor(getResources().getColor(R.color.black));
                TestSizeUtils.tvBigAndStrong(tvAll,16);
                TestSizeUtils.tvNotBigAndStrong(tvUn,15);
                TestSizeUtils.tvNotBigAndStrong(tvOk,15);
                tvAll.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvUn.setTextColor(getResources().getColor(R.color.gray_text2));
                tvOk.setTextColor(getResources().getColor(R.color.gray_text2));
                // a new filter starts again from the first page
                pageNum = 1;
                refreshLayoutMe.setEnableLoadMore(true);
                getNewsList();
                break;
            case R.id.tv_ok:
                 // Filter "2" shows only accepted records.
                 replyStatus = "2";
                 TestSizeUtils.tvBigAndStrong(tvOk,16);
                TestSizeUtils.tvNotBigAndStrong(tvAll,15);
                TestSizeUtils.tvNotBigAndStrong(tvUn,15);
                 tvOk.setTextColor(getResources().getColor(R.color.black));
                tvUn.setTextColor(getResources().getColor(R.color.gray_text2));
                 tvAll.setTextColor(getResources().getColor(R.color.gray_text2));
                pageNum = 1;
                refreshLayoutMe.setEnableLoadMore(true);
                getNewsList();
                break;
            case R.id.tv_un:
                // Filter "1" shows only records awaiting reply.
                replyStatus = "1";
                TestSizeUtils.tvBigAndStrong(tvUn,16);
                TestSizeUtils.tvNotBigAndStrong(tvAll,15);
                TestSizeUtils.tvNotBigAndStrong(tvOk,15);
                tvUn.setTextColor(getResources().getColor(R.color.black));
                tvAll.setTextColor(getResources().getColor(R.color.gray_text2));
                tvOk.setTextColor(getResources().getColor(R.color.gray_text2));
                pageNum = 1;
                refreshLayoutMe.setEnableLoadMore(true);
                getNewsList();
                break;
        }
    }

    /**
     * The tab texts that onViewClicked restyles.
     */
    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.tv_ok)
    TextView tvOk;

    @BindView(R.id.tv_un)
    TextView tvUn;
}
