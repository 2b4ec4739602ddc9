/*
 * Shows the monitoring home page: a single-image banner, a list of sentiment categories and a
 * paged list of monitoring records, each list fed by its own RxHttp GET request. initView wires
 * pull-to-refresh and load-more to getNewsList, which shares pageNum, pageSize and listSp with
 * them, and then loads both lists. Tapping a category posts its id on the EventBus and stores it
 * in MonitoringActivity.MID, while tapping a record opens the detail screen with the record id.
 * Both requests are kept in one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.os.Bundle;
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
import com.ralrolor.dzokhn.common.Constants;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.dz.MonitoringActivity;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringBean;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringListAdapter;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringStateBean;
import com.ralrolor.dzokhn.ui.home.dz.adapter.MonitoringStateListAdapter;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.CustomRoundAngleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * 图文页
 */
public class DzAllFragment extends BaseFragment {

    @BindView(R.id.refreshLayout_dz_all)
    SmartRefreshLayout refreshLayoutDzAll;

    @BindView(R.id.recyclerView_dz_state)
    RecyclerView recyclerViewDzState;

    @BindView(R.id.recyclerView_dz_all)
    RecyclerView recyclerViewDzAll;

    @BindView(R.id.banner_home)
    XBanner bannerHome;

    private View view;

    private MonitoringStateListAdapter mAdapterState;

    private MonitoringListAdapter adapter;

    /**
     * Holds the banner models; initData fills it with one drawable resource id, so the banner has
     * a single page.
     */
    private List mBannerList = new ArrayList();

    /**
     * Extra arguments for the detail screen; the same map is reused, so each click overwrites the
     * id key.
     */
    private Map<String, Object> newsMap = new HashMap<>();

    /**
     * Backing list of the record adapter; getNewsList clears it when page 1 arrives and appends
     * later pages.
     */
    private List<MonitoringBean.DataBean.RecordsBean> listSp = new ArrayList<>();

    private List<MonitoringStateBean.DataBean> listState = new ArrayList<>();

    /**
     * The 1-based page requested next: refresh resets it to 1, load-more increments it, and a
     * failed request undoes the increment.
     */
    private int pageNum = 1;

    /**
     * Sent to the server as the page size and also used as the threshold that detects the last
     * page.
     */
    private int pageSize = 20;

    /**
     * Holds both list requests so onDestroyView can cancel them.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_monitoring, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes any pending requests, so their callbacks do not run against the
        // released views.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    protected void initView() {
        super.initView();

        refreshLayoutDzAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and re-enables load-more, which a short last page
                // may have switched off.
                pageNum = 1;
               getNewsList();
               refreshLayoutDzAll.setEnableLoadMore(true);
            }
        });
        refreshLayoutDzAll.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getNewsList();
            }
        });

        adapter = new MonitoringListAdapter(listSp);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewDzAll.setLayoutManager(linearLayoutManager);
        recyclerViewDzAll.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                newsMap.put("id",listSp.get(position).getId());


                 UiManager.switcher(getContext(), newsMap, MonitoringDetailActivity.class);

            }
        });

        mAdapterState = new MonitoringStateListAdapter(listState);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        recyclerViewDzState.setLayoutManager(linearLayoutManager1);
        recyclerViewDzState.setAdapter(mAdapterState);
        mAdapterState.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The chosen category id is published in two ways: as a MonitoringStateBean event
                // on the default EventBus and in the static MonitoringActivity.MID.
                EventBus.getDefault().post(new MonitoringStateBean(listState.get(position).getId()));
                MonitoringActivity.MID = listState.get(position).getId();
            }
        });
        // Both lists load as soon as the views are wired, and the record list starts from page 1.
        getNewsStateList();
        pageNum = 1;
        getNewsList();
    }


    @Override
    protected void initData() {
        super.initData();
        mBannerList.clear();
        mBannerList.add(R.mipmap.bg_mt_banner);

        // Each banner page inflates view_banner_item and the banner switches every 5000 ms;
        // loadBanner hands the model, here the resource id, to BitmapUtils.bitmapBanner.
        bannerHome.setBannerData(R.layout.view_banner_item, mBannerList);
        bannerHome.setAutoPalyTime(5000);
        bannerHome.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                CustomRoundAngleImageView bannerImage = view.findViewById(R.id.iv_banner);
                BitmapUtils.bitmapBanner(getActivity(), bannerImage, model);
            }
        });
    }

    /**
     * Fetches one page of records. The request carries pageNum, pageSize and the table suffix from
     * Constants.YUN_TABLE, and the response is handled on the main thread.
     */
    private void getNewsList() {
        disposables.add(RxHttp.get(Constants.YUN + "/sentiment/selectSentiment")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("tableSuffix",String.valueOf(Constants.YUN_TABLE))
                .asClass(MonitoringBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Both spinners are stopped first, whichever of refresh or load-more started
                    // the request.
                    refreshLayoutDzAll.finishRefresh();
                    refreshLayoutDzAll.finishLoadMore();
                    if (bean.getCode() == 1) {
                        if (pageNum == 1) {
                            listSp.clear();
                        }
                        // A page shorter than pageSize is the last one: with pageSize 20, a reply
                        // of 15 records turns load-more off until the next refresh.
                        if (bean.getData().getRecords().size()<pageSize){
                            refreshLayoutDzAll.setEnableLoadMore(false);
                        }
                        listSp.addAll(bean.getData().getRecords());
                        // The same listSp is handed back to the adapter, and view_no_data is
                        // registered as the view shown when the list has no rows.
                        adapter.setNewInstance(listSp);
                        adapter.setEmptyView(R.layout.view_no_data);
                        adapter.notifyDataSetChanged();
                    } else {
                        // On a server error the page counter rolls back, so after a failed load of
                        // page 3 the next load-more asks for page 3 again; page 1 is never
                        // decremented.
                        if (pageNum > 1) pageNum--;
                        T.showShort(getActivity(), bean.getMessage());
                        adapter.setEmptyView(R.layout.view_no_data);
                        adapter.notifyDataSetChanged();
                    }
                }, e -> {
                    // Network or parsing failures get the same rollback and a generic toast
                    // instead of the server message.
                    if (pageNum > 1) pageNum--;
                    refreshLayoutDzAll.finishRefresh();
                    refreshLayoutDzAll.finishLoadMore();
                    T.showShort(getActivity(), "请求失败，请稍后重试");
                    adapter.setEmptyView(R.layout.view_no_data);
                    adapter.notifyDataSetChanged();
                }));
    }

    /**
     * Fetches the whole category list in one request, with no paging, and replaces listState on
     * success; a failed call only shows a toast and leaves the current list as it is.
     */
    private void getNewsStateList() {
        disposables.add(RxHttp.get(Constants.YUN + "/sentiment/getSentimentDictList")
                .add("tableSuffix",String.valueOf(Constants.YUN_TABLE))
                .asClass(MonitoringStateBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        listState.clear();
                        listState.addAll(bean.getData());
                        mAdapterState.setNewInstance(listState);
                        mAdapterState.setEmptyView(R.layout.view_no_data);
                        mAdapterState.notifyDataSetChanged();
                    } else {
                        T.showShort(getActivity(), bean.getMessage());
                        mAdapterState.setEmptyView(R.layout.view_no_data);
                        mAdapterState.notifyDataSetChanged();
                    }
                }, e -> {
                    T.showShort(getActivity(), "请求失败，请稍后重试");
                }));
    }

}
