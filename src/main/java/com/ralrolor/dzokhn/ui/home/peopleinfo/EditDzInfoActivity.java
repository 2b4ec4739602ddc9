/*
 * Lists edit requests for one record in a paged list with pull-to-refresh. initView reads the
 * record id, attaches the adapter to mList and wires refresh and load-more to getList, and
 * onResume reloads from page 1 whenever the activity resumes. getList posts the id and page to the
 * server, then replaces or appends the results on the main thread, and turns load-more off once a
 * page comes back short. Every request is tracked in disposables and cancelled in onDestroy.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.peopleinfo.adapter.EditInfoAdapter;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.EditBean;
import com.ralrolor.dzokhn.utils.CustomToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class EditDzInfoActivity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page of the next or current request, starting at 1; refresh and onResume reset it, and
     * load-more increments it before requesting.
     */
    private int pageNum = 1;
    /**
     * The same list object is shared with the adapter, so it is cleared and filled in place rather
     * than replaced.
     */
    private List<EditBean.DataBean.RecordsBean> mList = new ArrayList<>();
    private EditInfoAdapter mAdapter;
    private int code;
    private int id;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("修改申请");
        code = getIntent().getIntExtra("code", 1);
        id = getIntent().getIntExtra("mId", 0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new EditInfoAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        getList();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNum = 1;
                getList();
                // Re-enables load-more that a previous short page turned off.
                refreshLayout.setEnableLoadMore(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getList();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_dz_info;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        getList();
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending responses from touching views or the adapter after
        // the activity is gone.
        disposables.dispose();
        super.onDestroy();
    }

    private void getList() {
        // The page is captured because pageNum may change before the response arrives, for
        // instance when a refresh resets it during a load-more.
        final int requestPage = pageNum;
        disposables.add(RxHttp.postForm("/equipment/selectEquipmentUpApplyPage")
                .add("id", id)
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .asClass(EditBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(editBean -> {
                    //请求结束动画停止
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (editBean.getCode() == 1) {
                        // Only a first-page response clears the list; later pages append, so a
                        // refresh shows fresh data rather than duplicates.
                        if (requestPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(editBean.getData().getRecords());
                        mAdapter.setNewInstance(mList);
                        mAdapter.notifyDataSetChanged();
                        mAdapter.setEmptyView(R.layout.view_no_data);
                        // A page shorter than the page size of 10 means no more data. 7 records
                        // disables load-more, while exactly 10 keeps it on and the next request
                        // decides.
                        if (editBean.getData().getRecords().size() < 10) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        mAdapter.setEmptyView(R.layout.view_no_data);
                    }
                }, error -> {
                    // Rolls back a failed load-more so the next pull retries the same page: a
                    // failed page 3 request with pageNum still 3 sets it back to 2. If a refresh
                    // has moved pageNum in the meantime, it is left alone.
                    if (requestPage > 1 && pageNum == requestPage) {
                        pageNum--;
                    }
                    mAdapter.setEmptyView(R.layout.view_no_data);
                    //请求结束动画停止
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    CustomToast.showToast(this,"暂无数据");
                    Log.e("Rx", "getInsurance: error -->" + error.getMessage());
                }));
    }

    @OnClick({R.id.tab_iv_left, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_add:
                UiManager.switcher(this, EditDzInfoTwoActivity.class);
                break;
        }
    }
}
