/*
 * Shows a pull-to-refresh list of repair records fetched from /user/getRepairingList and opens
 * RepairDetailActivity for a tapped record. onCreateView inflates and binds the layout, initView
 * sets up the refresh header, adapter and click listener, and initData starts the first load. That
 * load, every pull-down and every EventBack event call submitRepairInfo, which replaces the
 * adapter's rows only on a usable response. A tapped record travels to the detail screen as a
 * sticky EventBus event.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.bean.EventBack;
import com.ralrolor.dzokhn.ui.mine.myrepair.RepairDetailActivity;
import com.ralrolor.dzokhn.ui.mine.myrepair.adapter.RepairManListAdapter;
import com.ralrolor.dzokhn.ui.mine.myrepair.bean.NewMyRepairListTwoBean;
import com.ralrolor.dzokhn.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/*
处理中*/
public class RepairSolutionFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private View view;
    private RepairManListAdapter adapter;
    /**
     * Empty list the adapter starts with, so the screen is blank until the first response arrives.
     */
    private List<NewMyRepairListTwoBean.DataBean> list = new ArrayList<>();
    /**
     * Last tapped record; it stays in this field after the click that posted it.
     */
    private NewMyRepairListTwoBean.DataBean item;
    private static final String TGA = "RepairSolutionFragment";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the other repair lists; it must hold views with the ids recyclerView and
        // refreshLayout, or binding throws.
        view = inflater.inflate(R.layout.fragment_repair_accept, container, false);
        // Fills recyclerView and refreshLayout through RepairSolutionFragment_ViewBinding;
        // initView dereferences both, so binding must come first.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    protected void initView() {
        super.initView();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after 5000 ms at the latest; a response or error
                // closes it sooner through finishRefresh() in submitRepairInfo.
                refreshLayout.finishRefresh(5000);
                submitRepairInfo();
            }
        });
        // Only pull-down is used: the request sends no paging parameter and each response carries
        // the whole list.
        refreshLayout.setEnableLoadMore(false);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new RepairManListAdapter(list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast holds because the adapter is only ever given
                // NewMyRepairListTwoBean.DataBean lists.
                item = (NewMyRepairListTwoBean.DataBean) adapter.getItem(position);
                // Posted sticky and before the activity starts, so RepairDetailActivity can still
                // receive the record when it subscribes after launch.
                EventBus.getDefault().postSticky(item);
                UiManager.switcher(getActivity(), RepairDetailActivity.class);
            }
        });
    }

    /**
     * Returns true for BaseFragment's EventBus switch; goBack only receives EventBack events while
     * this fragment is registered with EventBus.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Runs on the main thread for any posted EventBack and reloads the list from the server; the
     * event's fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBack(EventBack event) {
        submitRepairInfo();
    }


    /**
     * Starts the first load; submitRepairInfo uses adapter and refreshLayout, so initView must
     * already have run.
     */
    @Override
    protected void initData() {
        super.initData();
        submitRepairInfo();

    }

    /**
     * Sends tableSuffix=Constants.YUN_TABLE as a query parameter and parses the JSON into
     * NewMyRepairListTwoBean. observeOn moves both callbacks to the main thread so they may touch
     * views; the loading dialog opens on subscribe and doFinally closes it after success, error or
     * disposal.
     */
    @SuppressLint("CheckResult")
    private void submitRepairInfo() {
        RxHttp.get(Constants.YUN + "/user/getRepairingList")
                .add("tableSuffix", Constants.YUN_TABLE)
                .asClass(NewMyRepairListTwoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(getActivity()))
                .doFinally(() -> DialogManager.closeLoading(getActivity()))
                .subscribe(bean -> {
                    // Closes the pull-down header whether or not the response is usable.
                    refreshLayout.finishRefresh();
                    // Rows are replaced only when code is 1 and data is non-null; a response with
                    // code 0, or code 1 with null data, leaves the previous rows on screen.
                    if (bean.getCode() == 1) {
                        if (bean.getData() != null) {
                            adapter.setNewInstance(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Attached after every response, so it shows whenever the list is empty;
                    // before the first request ends no placeholder appears.
                    adapter.setEmptyView(R.layout.view_no_data);
                }, throwable -> {
                    // On a network or parsing error the old rows stay, the header closes and a
                    // short toast shows str_http_error.
                    refreshLayout.finishRefresh();
                    adapter.setEmptyView(R.layout.view_no_data);
                    T.showShort(getActivity(), R.string.str_http_error);
                });
    }


}
