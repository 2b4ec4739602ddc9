/*
 * Shows a paged list of repair records for the user id passed in the intent, filtered by a status
 * chosen from five tabs. Every reload goes through getList, which sends the filter, page number
 * and page size, then either replaces or extends mList, the list the adapter displays.
 * Pull-to-refresh, the tab clicks and a DetailBackBean event all reset to page one, while pull-up
 * load advances the page. Tapping a record opens RepairDetailActivity with that record's id.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repairnew.adapter.RecordListAdapter;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.DetailBackBean;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RepairRecordBean;
import com.ralrolor.dzokhn.utils.CustomToast;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class RepairRecordActivity extends BaseActivity {


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tv_record_all)
    TextView tvRecordAll;
    @BindView(R.id.tv_record_waiting)
    TextView tvRecordWaiting;
    @BindView(R.id.tv_record_being)
    TextView tvRecordBeing;
    @BindView(R.id.tv_record_evaluated)
    TextView tvRecordEvaluated;
    @BindView(R.id.tv_record_over)
    TextView tvRecordOver;
    @BindView(R.id.recyclerView_record)
    RecyclerView recyclerViewRecord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The adapter is given this same list instance, so getList edits it in place and then tells
     * the adapter to redraw.
     */
    private List<RepairRecordBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private RecordListAdapter mAdapter;

    // 状态（空为全部，0等待，1进行中，2待评价，3已完成）
    private String status = "";
    /**
     * One-based page counter. Every path that changes the filter or refreshes sets it back to 1
     * before calling getList, and getList clears mList only when it is 1.
     */
    private int pageNum = 1;
    /**
     * Sent to the server as the requested page size.
     */
    private int pageSize = 10;

    /**
     * User id read from the intent in initView, defaulting to 0 when the extra is absent, and sent
     * as repairUserId on every request.
     */
    private int id;


    // 接收详情界面返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void detailBack(DetailBackBean bean) {
        // Keeps the current status filter but starts over at page one, so the list is rebuilt
        // rather than appended to.
        pageNum = 1;
        getList(id);
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_record;
    }

    @Override
    protected void initView() {
        // The list and adapter are set up before the first request, so a response arriving later
        // finds the adapter attached.
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("报修记录");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewRecord.setLayoutManager(linearLayoutManager);
        mAdapter = new RecordListAdapter(mList);
        recyclerViewRecord.setAdapter(mAdapter);

        // Read before the first getList so that the request already carries the user id.
        id = getIntent().getIntExtra("id", 0);

        getList(id);


        // 刷新操作
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page one makes the response clear mList instead of appending the
                // same rows again.
                pageNum = 1;
                getList(id);
                // Load-more is switched back on at once; the response, which arrives later, may
                // switch it off again if the first page comes back short.
                refreshlayout.setEnableLoadMore(true);
            }
        });

        // 上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is raised before the request, and the error handler steps it
                // back if the request fails.
                pageNum++;
                getList(id);
            }
        });

        // Taps open the detail screen, and when a DetailBackBean event arrives, detailBack reloads
        // this list.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Reads the id from mList at the tapped position, which matches the row shown
                // because the adapter uses the same list.
                Map<String, Object> params = new HashMap<>();
                params.put("id", mList.get(position).getId());
                UiManager.switcher(RepairRecordActivity.this, params, RepairDetailActivity.class);
            }
        });

    }


    private void getList(int id) {

        // The query carries the user, the status filter (empty for all), the page, the page size
        // and the table suffix constant. The result and doFinally are observed on the main thread
        // because both touch views. The loading dialog opens on subscribe and closes in doFinally,
        // which runs after both success and error.
        RxHttp.get(Constants.YUN + "/equipment/selectEquipmentRepairInfoList")
                .add("repairUserId", id)
                .add("repairStatus", status)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(RepairRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(RepairRecordActivity.this))
                .doFinally(() -> {
                    // Only a spinner that is actually running is stopped, so finishing a refresh
                    // leaves load-more alone and the reverse.
                    DialogManager.closeLoading(RepairRecordActivity.this);
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadMore();
                    }
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                })
                .subscribe(bean -> {

                    // Any code other than 1 shows the server's message and leaves the list as it
                    // was.
                    if (bean.getCode() == 1) {
                        if (pageNum == 1) {
                            // Page one replaces the list, and later pages are appended to it.
                            mList.clear();
                        }
                        // A page with fewer than 10 rows is treated as the last one. With 23
                        // records, the pages hold 10, 10 and 3, and the third disables load-more;
                        // a full page (after a filter change too) enables it again.
                        refreshLayout.setEnableLoadMore(true);
                        if (bean.getData().getRecords().size() < 10) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        mList.addAll(bean.getData().getRecords());

                        // Passing mList again keeps the adapter on the same instance; the empty
                        // view set next is what appears when a filter returns no records.
                        mAdapter.setNewInstance(mList);
                        mAdapter.setEmptyView(R.layout.view_no_data);
                        mAdapter.notifyDataSetChanged();

                    } else {
                        CustomToast.showToast(RepairRecordActivity.this, bean.getMessage());
                    }

                }, throwable -> {
                    // Network and parse errors are logged and shown, and a failed later page is
                    // undone so it is requested again. doFinally still closes the dialog and the
                    // spinners.
                    Log.e("RepairOneActivity", "getList: error -->" + throwable.getMessage());
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    CustomToast.showToast(RepairRecordActivity.this, getString(R.string.str_http_error));

                });
    }


    @OnClick({R.id.tab_iv_left, R.id.tv_record_all, R.id.tv_record_waiting, R.id.tv_record_being, R.id.tv_record_evaluated, R.id.tv_record_over})
    public void onViewClicked(View view) {
        // Each filter tab sets its status code, restarts at page one and reloads. It then colours
        // itself black and the other four gray, passing 16 to the size helper for itself and 14
        // for the rest. The old rows stay on screen until the response clears them.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                // The back arrow only closes this screen.
                finish();
                break;
            case R.id.tv_record_all:
                // An empty status asks the server for records in every status.
                status = "";
                pageNum = 1;
                getList(id);
                tvRecordAll.setTextColor(getResources().getColor(R.color.black));
                TestSizeUtils.tvBigAndStrong(tvRecordAll, 16);
                TestSizeUtils.tvNotBigAndStrong(tvRecordBeing, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordEvaluated, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordWaiting, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordOver, 14);
                tvRecordBeing.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordEvaluated.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordWaiting.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordOver.setTextColor(getResources().getColor(R.color.gray_text2));

                break;
            case R.id.tv_record_waiting:
                status = "0";
                pageNum = 1;
                getList(id);
                tvRecordWaiting.setTextColor(getResources().getColor(R.color.black));
                TestSizeUtils.tvBigAndStrong(tvRecordWaiting, 16);
                TestSizeUtils.tvNotBigAndStrong(tvRecordAll, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordEvaluated, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordBeing, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordOver, 14);
                tvRecordAll.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordEvaluated.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordBeing.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordOver.setTextColor(getResources().getColor(R.color.gray_text2));
                break;
            case R.id.tv_record_being:
                status = "1";
                pageNum = 1;
                getList(id);
                tvRecordBeing.setTextColor(getResources().getColor(R.color.black));
                TestSizeUtils.tvBigAndStrong(tvRecordBeing, 16);
                TestSizeUtils.tvNotBigAndStrong(tvRecordAll, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordEvaluated, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordWaiting, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordOver, 14);
                tvRecordAll.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordEvaluated.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordWaiting.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordOver.setTextColor(getResources().getColor(R.color.gray_text2));
                break;
            case R.id.tv_record_evaluated:
                status = "2";
                pageNum = 1;
                getList(id);
                tvRecordEvaluated.setTextColor(getResources().getColor(R.color.black));
                TestSizeUtils.tvBigAndStrong(tvRecordEvaluated, 16);
                TestSizeUtils.tvNotBigAndStrong(tvRecordAll, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordBeing, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordWaiting, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordOver, 14);
                tvRecordAll.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordBeing.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordWaiting.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordOver.setTextColor(getResources().getColor(R.color.gray_text2));
                break;
            case R.id.tv_record_over:
                status = "3";
                pageNum = 1;
                getList(id);
                tvRecordOver.setTextColor(getResources().getColor(R.color.black));
                TestSizeUtils.tvBigAndStrong(tvRecordOver, 16);
                TestSizeUtils.tvNotBigAndStrong(tvRecordAll, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordBeing, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordWaiting, 14);
                TestSizeUtils.tvNotBigAndStrong(tvRecordEvaluated, 14);
                tvRecordAll.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordBeing.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordWaiting.setTextColor(getResources().getColor(R.color.gray_text2));
                tvRecordEvaluated.setTextColor(getResources().getColor(R.color.gray_text2));
                break;
        }
    }
}
