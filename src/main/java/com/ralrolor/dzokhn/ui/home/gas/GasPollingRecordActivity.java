/*
 * Shows the paged list of gas inspection records and opens a detail screen for the tapped record.
 * A SmartRefreshLayout drives paging: pull-to-refresh and onResume restart at page 1, and
 * load-more asks for the next page. Each request goes through getPollingList, which replaces or
 * appends rows in mList, the same list the adapter holds. pageNum is shared state: the listeners
 * advance it before a request, and the response handlers roll it back when a later page fails.
 * Load-more is turned off once a page comes back short.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.gas.adapter.PollingListAdapter;
import com.ralrolor.dzokhn.ui.home.gas.bean.GasPollingRecordBean;
import com.ralrolor.dzokhn.utils.T;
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

public class GasPollingRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerView_polling)
    RecyclerView recyclerViewPolling;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private PollingListAdapter mAdapter;
    private List<GasPollingRecordBean.DataBean.RecordsBean> mList;
    /**
     * Page to request next, starting at 1. pageSize is the fixed row count asked for per page and
     * also the threshold for detecting the last page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Rebuilt on each item tap to carry the chosen record's id to the detail screen.
     */
    private Map<String, Object> map;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("巡检记录");
        initSmart();
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from page 1 and turns load-more back on, so the list
        // shows the server's current first page.
        pageNum = 1;
        getPollingList();
        smart.setEnableLoadMore(true);
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPolling.setLayoutManager(linearLayoutManager);
        mList = new ArrayList<>();
        // The adapter is given mList itself. Later responses change this same list, which is why
        // the item click handler can read positions from it.
        mAdapter = new PollingListAdapter(mList);
        recyclerViewPolling.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                map = new HashMap<>();
                map.put("id", mList.get(position).getId());
                UiManager.switcher(GasPollingRecordActivity.this, map, GasPollingDetailActivity.class);
            }
        });
    }

    private void initSmart() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getPollingList();
                smart.setEnableLoadMore(true);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; the response handlers undo this if the page
                // cannot be loaded.
                pageNum = pageNum + 1;
                getPollingList();
            }
        });
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    private void getPollingList() {

        RxHttp.get(Constants.GET_GAS_POLLING)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asClass(GasPollingRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                }).doFinally(() -> {
            // doFinally runs after both success and error, so whichever spinner started this
            // request is stopped in either case.
            if (smart.isRefreshing()) {
                smart.finishRefresh();
            }
            if (smart.isLoading()) {
                smart.finishLoadMore();
            }
        }).subscribe(gasPollingRecordBean -> {
            if (gasPollingRecordBean.getCode() == 1) {
                // A page shorter than pageSize is taken as the last one; with pageSize 10, a page
                // of 7 records turns load-more off. A full last page leaves it on, so one more
                // load-more runs and returns a short or empty page.
                if (gasPollingRecordBean.getData().getRecords().size() < pageSize) {
                    smart.setEnableLoadMore(false);
                }
                // Page 1 replaces the rows; later pages append.
                if (pageNum == 1) {
                    mList.clear();
                }
                mList.addAll(gasPollingRecordBean.getData().getRecords());
                mAdapter.setNewInstance(mList);
            } else if (pageNum > 1) {
                // A code other than 1 on a later page undoes the increment. For example, a failed
                // page 3 leaves pageNum at 2, so the next load-more asks for page 3 again.
                pageNum = pageNum - 1;
            }
            // The adapter shows this layout only while its list has no rows.
            mAdapter.setEmptyView(R.layout.view_no_data);
            mAdapter.notifyDataSetChanged();
        }, throwable -> {
            // Network or parse errors get the same rollback as a failed code, plus a toast.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            mAdapter.setEmptyView(R.layout.view_no_data);
            mAdapter.notifyDataSetChanged();
            T.showShort(GasPollingRecordActivity.this, "请求失败，请稍后重试");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_polling_record;
    }

    @OnClick(R.id.tab_iv_left)
    public void onClick() {
        finish();
    }
}
