/*
 * Shows the user's past repair requests in a pull-to-refresh list. The list is fetched from
 * /home/getRepairList when the screen's data is first set up, on each pull-down, and whenever an
 * EventBack event arrives on the bus. Tapping a row or its submit button posts that row's bean as
 * a sticky EventBus event and then opens ReparDetailActivity, so the bean is still on the bus when
 * the next screen starts. Pending requests are held in one CompositeDisposable, which is cleared
 * when the activity is destroyed.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.bean.EventBack;
import com.ralrolor.dzokhn.ui.home.repar.adapter.ReparItem;
import com.ralrolor.dzokhn.ui.home.repar.adapter.ReparListAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.NewRairListBean;
import com.ralrolor.dzokhn.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 历史报修列表
 */
public class ReparListActivity extends BaseActivity {

    private static final String TAG = "ReparListActivity";

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ReparItem item;
    private ReparListAdapter adapter;
    /**
     * Starts empty and is given to the adapter when the adapter is built; after a successful
     * fetch, setNewInstance replaces the adapter's data with the response list.
     */
    private List<NewRairListBean.DataBean> list = new ArrayList<>();
    /**
     * Collects every fetch subscription so onDestroy can cancel any that are still in flight,
     * which keeps their callbacks from touching a destroyed activity's views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void initView() {
        super.initView();

        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("历史报修");

        // A pull-down re-runs the whole fetch; load-more is turned off because the request sends
        // no paging parameters and gets the list in one call.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRepairList();
            }
        });
        refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ReparListAdapter(list);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewRairListBean.DataBean item = (NewRairListBean.DataBean) adapter.getItem(position);
                // The event is sticky, so it stays on the bus after posting; a subscriber that
                // registers after this call, such as one on the screen started next, still
                // receives it.
                EventBus.getDefault().postSticky(item);
                UiManager.switcher(ReparListActivity.this, ReparDetailActivity.class);
            }
        });

        // Child clicks fire only for ids registered here, and the submit button behaves the same
        // as a tap on the row.
        adapter.addChildClickViewIds(R.id.tv_repar_submit);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewRairListBean.DataBean item = (NewRairListBean.DataBean) adapter.getItem(position);
                //跳到报修详情
                EventBus.getDefault().postSticky(item);
                UiManager.switcher(ReparListActivity.this, ReparDetailActivity.class);
            }
        });
    }

    /**
     * Delivered on the main thread because it leads to UI updates; any EventBack posted while this
     * screen is registered triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBack(EventBack event) {
        getRepairList();
    }

    private void getRepairList() {
        // doOnSubscribe shows the loading dialog when the request starts, and doFinally closes it
        // after success, error or disposal, so each of those paths takes the dialog down.
        disposables.add(RxHttp.get("/home/getRepairList")
                .asClass(NewRairListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Disposable d) -> DialogManager.showLoading(ReparListActivity.this))
                .doFinally(() -> DialogManager.closeLoading(ReparListActivity.this))
                .subscribe(response -> {
                    // Called in both the success and the error branch, so the pull-down spinner
                    // stops whatever the outcome.
                    refreshLayout.finishRefresh();
                    // A reply can arrive yet report failure; in that case the current rows stay
                    // and the server's message is shown.
                    if (response.isSucess()) {
                        adapter.setNewInstance(response.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        T.showShort(ReparListActivity.this, response.getMessage());
                    }
                    // Set after every reply, so an empty result shows the no-data layout instead
                    // of a blank list.
                    adapter.setEmptyView(R.layout.view_no_data);
                }, error -> {
                    // On a network or parse error the rows are left untouched and a generic error
                    // string is shown.
                    refreshLayout.finishRefresh();
                    T.showShort(ReparListActivity.this, R.string.str_http_error);
                }));
    }

    @Override
    protected void initData() {
        super.initData();
        getRepairList();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so pending requests are cancelled before the base teardown runs.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repar_list;
    }

    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }
}
