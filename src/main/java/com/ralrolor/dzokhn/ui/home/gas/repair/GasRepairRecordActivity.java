/*
 * Shows a paged list of gas repair records fetched from the server, with pull-to-refresh and
 * load-more. pageNum is the shared cursor: onResume and pull-to-refresh reset it to 1, load-more
 * increments it, and getPollingList sends it with pageSize, then either replaces or extends mList,
 * which the adapter displays. A reply shorter than pageSize turns load-more off until the next
 * reset. Tapping a row opens GasRepairActivity with that row's id, and the right-hand title text
 * opens GasRepairOverRecordActivity.
 */
package com.ralrolor.dzokhn.ui.home.gas.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description 维修查看
 **/
public class GasRepairRecordActivity extends BaseActivity {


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
     * Rebuilt on every item tap to carry the selected record's id to the next screen.
     */
    private Map<String, Object> map;
    /**
     * One-based page index sent as pageNum. It is reset to 1 on resume and refresh, raised by
     * load-more, and stepped back when a later page fails, so it never drops below 1.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size and also used to detect the last page: any reply with fewer than 10
     * records turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Holds the rows in display order. Item clicks index into it by adapter position, and
     * getPollingList clears it or appends to it.
     */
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
        tabTvRight.setText("已处理记录");
        initSmart();
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front it reloads from the first page and
        // re-enables load-more. onResume also follows the first creation, so this is where the
        // first page is fetched.
        pageNum = 1;
        smart.setEnableLoadMore(true);
        getPollingList();
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPolling.setLayoutManager(manager);
        // getPollingList clears mList and appends to it, so the list must exist before any request
        // can return.
        mList = new ArrayList<>();
        mAdapter = new PollingListAdapter(mList);
        recyclerViewPolling.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                map = new HashMap<>();
                // The tapped position indexes mList directly, so rows must stay in the same order
                // as mList. The id travels under the key "id" in the map handed to
                // GasRepairActivity.
                map.put("id", mList.get(position).getId());
                UiManager.switcher(GasRepairRecordActivity.this, map, GasRepairActivity.class);
            }
        });
    }

    private void initSmart() {
        // 下拉刷新
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the reply replaces mList instead of appending to
                // it. Load-more is switched back on because an earlier short page may have turned
                // it off.
                pageNum = 1;
                getPollingList();
                smart.setEnableLoadMore(true);
            }
        });
        // 上拉加载 设置数据加载监听
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request, and a failed load steps it back.
                pageNum++;
                getPollingList();

            }
        });
    }

    private void getPollingList() {
        // For example, with pageNum 3 and pageSize 10 this asks for the third page of ten. The
        // reply is parsed into GasPollingRecordBean and handled on the main thread, because the
        // handlers touch the adapter and the refresh layout.
        RxHttp.get(Constants.GET_GAS_REPAIR_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asClass(GasPollingRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after both success and error. Only the indicator that is
                        // currently active, refresh or load-more, is finished.
                        if (smart.isRefreshing())
                            smart.finishRefresh();
                        if (smart.isLoading())
                            smart.finishLoadMore();
                    }
                })
                .subscribe(new Consumer<GasPollingRecordBean>() {
                    @Override
                    public void accept(GasPollingRecordBean bean) throws Exception {
                        // Code 1 marks success. Any other code is treated like a failed request
                        // for paging.
                        if (bean.getCode() == 1) {
                            // A short page means there is nothing more to load. With pageSize 10,
                            // a reply of 7 records disables load-more, while a reply of exactly 10
                            // leaves it on even if the next page turns out empty.
                            if (bean.getData().getRecords().size() < pageSize) {
                                smart.setEnableLoadMore(false);
                            }
                            // Page 1 replaces the whole list and later pages append to it, so a
                            // refresh does not duplicate rows.
                            if (pageNum == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData().getRecords());
                            mAdapter.setNewInstance(mList);

                        } else if (pageNum > 1) {
                            // A non-success code on a later page undoes the increment from
                            // onLoadMore, so the next load-more asks for the same page again. Page
                            // 1 is never decremented.
                            pageNum--;
                        }
                        // The no-data layout is set after every reply, so it shows whenever mList
                        // ends up empty.
                        mAdapter.setEmptyView(R.layout.view_no_data);
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parse errors roll pageNum back the same way a non-success
                        // code does, then show a short retry toast.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mAdapter.setEmptyView(R.layout.view_no_data);
                        mAdapter.notifyDataSetChanged();
                        T.showShort(GasRepairRecordActivity.this, "请求失败，请稍后重试");
                    }
                });
    }


    @OnClick({R.id.tab_iv_left, R.id.tab_tv_right})
    public void onClick(View view) {
        // The back arrow closes this screen, and the right-hand title text opens
        // GasRepairOverRecordActivity.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;

            case R.id.tab_tv_right:
                UiManager.switcher(this, GasRepairOverRecordActivity.class);
                break;
        }
    }
}
