/*
 * Lists finished repair records page by page and opens GasRepairDetailActivity for a tapped row.
 * initView wires pull-to-refresh and load-more, then the adapter, then requests page 1. pageNum is
 * the page being fetched and is shared by the refresh and load-more handlers and by the request:
 * refresh resets it to 1, load-more advances it, and a failed later page steps it back. mList is
 * the one list the adapter shows, and it is cleared only when page 1 arrives.
 */
package com.ralrolor.dzokhn.ui.home.gas.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class GasRepairOverRecordActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.view_top)
    LinearLayout viewTop;
    @BindView(R.id.recyclerView_polling)
    RecyclerView recyclerViewPolling;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Built fresh on each tap to carry the tapped record's id to the detail screen.
     */
    private Map<String, Object> map;
    private int pageNum = 1;
    /**
     * Also the end-of-list test: a page with fewer rows than this is taken as the last one.
     */
    private int pageSize = 10;
    private List<GasPollingRecordBean.DataBean.RecordsBean> mList;
    private PollingListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_polling_record;
    }

    @Override
    protected void initView() {
        super.initView();

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("维修处理");
        initSmart();
        initRecycler();
        getPollingList();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPolling.setLayoutManager(manager);
        mList = new ArrayList<>();
        mAdapter = new PollingListAdapter(mList);
        recyclerViewPolling.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                map = new HashMap<>();
                // position indexes mList directly, so this relies on mList being the list the
                // adapter displays.
                map.put("id", mList.get(position).getId());
                // The detail screen reads an int extra named "id" and falls back to 0 if none is
                // present.
                UiManager.switcher(GasRepairOverRecordActivity.this, map, GasRepairDetailActivity.class);
            }
        });
    }

    private void initSmart() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 and turning load more back on undoes an earlier end-of-list
                // state.
                pageNum = 1;
                getPollingList();
                smart.setEnableLoadMore(true);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if the request fails, the callbacks below roll it
                // back.
                pageNum += 1;
                getPollingList();
            }
        });
    }

    private void getPollingList() {
        RxHttp.get(Constants.GET_GAS_REPAIR_OVER_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asClass(GasPollingRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                    // Whichever indicator started this request is stopped, after success or
                    // failure alike.
                    if (smart.isRefreshing()) {
                        smart.finishRefresh();
                    }
                    if (smart.isLoading()) {
                        smart.finishLoadMore();
                    }
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        // With pageSize 10, a page of 7 records turns load more off. A full page
                        // of 10 leaves it on even when nothing follows, so the next load returns
                        // an empty page and only then turns it off.
                        if (bean.getData().getRecords().size() < pageSize) {
                            smart.setEnableLoadMore(false);
                        }
                        // the first page replaces what was loaded before
                        if (pageNum == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getData().getRecords());
                        mAdapter.setNewInstance(mList);
                    } else if (pageNum > 1) {
                        // Stepping back makes the next load-more ask for the same page again
                        // instead of skipping it; page 1 is never lowered.
                        pageNum -= 1;
                    }
                    // The no-data layout is set after every response so that an empty list shows
                    // it instead of a blank area.
                    mAdapter.setEmptyView(R.layout.view_no_data);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    // Exceptions thrown in the success callback, such as a null data or records
                    // value, also land here and get the same rollback.
                    if (pageNum > 1) {
                        pageNum -= 1;
                    }
                    mAdapter.setEmptyView(R.layout.view_no_data);
                    mAdapter.notifyDataSetChanged();
                    T.showShort(this, "请求失败，请稍后重试");
                });
    }

    @OnClick({R.id.tab_iv_left, R.id.tab_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes the list screen.
            case R.id.tab_iv_left:
                finish();
                break;
        }
    }
}
