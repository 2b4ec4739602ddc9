/*
 * Lists supply records page by page from the server, either the user's favorites (code 1) or visit
 * records (code 2), inside a pull-to-refresh layout. initView reads the code from the arguments,
 * starts the first request, then wires refresh, load-more, the adapter and item clicks.
 * getSupplyList picks the endpoint from code and appends each page to the shared list that backs
 * the adapter, while pageNum tracks the page to request. In favorites mode a right swipe menu
 * calls deleteFavorite, which on success reloads from page 1 and posts a loginBean event. Tapping
 * a row opens ProductDetailsActivity for that row's goods id.
 */
package com.ralrolor.dzokhn.ui.mine.lovehistory.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.SupplyList2Adapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.ProductDetailsActivity;
import com.ralrolor.dzokhn.utils.T;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class NongFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private SupplyList2Adapter adapter;
    /**
     * Backs the adapter: each page's rows are appended here, and it is cleared before any reload
     * from page 1.
     */
    private List<SupplyListBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Reused for every item click; each click overwrites the id, type and disable keys before
     * opening the details screen.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * 1-based page to request next; load-more raises it before the request, and a failed request
     * steps it back.
     */
    private int pageNum = 1;
    private View mView;
    /**
     * Set by getSupplyList from code; only codes 1 and 2 assign it.
     */
    private String path;
    private int code = 0;
    private SupplyNewsBean bean;

    /**
     * Keeps code in the arguments bundle rather than a field, so the value survives the system
     * recreating the fragment through the no-argument constructor.
     */
    public NongFragment(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        setArguments(bundle);
    }

    /** For the system, which recreates the fragment with its arguments. */
    public NongFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_gong, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be read before getSupplyList and the swipe-menu check below, because both branch on
        // code.
        code = getArguments().getInt("code");
        // The request starts before the adapter is built below; its callback goes through the
        // main-thread scheduler and runs after initView returns, so adapter is set by then.
        getSupplyList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before refetching; otherwise the fresh
                // first page would be appended after the old rows.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getSupplyList();
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting. If that request fails, getSupplyList steps pageNum
                // back so the next attempt asks for the same page: for example, moving from 2 to 3
                // and failing leaves pageNum at 2.
                pageNum = pageNum + 1;
                getSupplyList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Only favorites (code 1) get the swipe menu; visit records have none.
        if (code == 1) {
            recyclerView.setSwipeMenuCreator(swipeMenuCreator);
            recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        }
        adapter = new SupplyList2Adapter(list);
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows are looked up by adapter position, which matches list because the adapter
                // wraps this same list. The goods id is sent as a string, and disable is sent as
                // the row's boolean.
                map.put("id", list.get(position).getGoodsId() + "");
                map.put("type", "2");
                map.put("disable", list.get(position).isDisabled());
                UiManager.switcher(getActivity(), map, ProductDetailsActivity.class);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getSupplyList() {
        if (code == 1) {
            path = "/favorite/getFavoriteListByInfoType";
        } else if (code == 2) {
            path = "/user/getUserVisitRecords";
        }
        // infotype is fixed at 3 for both endpoints; only path and pageNum change between
        // requests.
        RxHttp.get(path)
                .add("pageNum", pageNum)
                .add("infotype", 3)
                .asClass(SupplyListBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<SupplyListBean>() {
                    @Override
                    public void accept(SupplyListBean bean) throws Exception {
                        // Stops both indicators, because this one callback serves refresh,
                        // load-more and the initial load.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (bean.isSucess()) {
                            if (bean.getData().getRecords() == null || bean.getData().getRecords().size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            // Appends, so page N's rows follow page N-1's; a reload depends on the
                            // caller having cleared list first.
                            list.addAll(bean.getData().getRecords());
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                            llNoData.setVisibility(View.GONE);
                            refreshLayout.setEnableLoadMore(true);
                            // A page shorter than 10 rows is treated as the last one: 7 records
                            // turns load-more off, while exactly 10 leaves it on.
                            if (bean.getData().getRecords().size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                            // A total of 0 reported by the server shows the empty view after the
                            // rows have been applied.
                            if (bean.getData().getTotal() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Undoes the increment from onLoadMore so the failed page is requested
                            // again; pageNum never drops below 1.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            llNoData.setVisibility(View.VISIBLE);
                            T.showShort(getContext(), bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        llNoData.setVisibility(View.VISIBLE);
                        // After a network error, load-more stays off until a later successful
                        // response turns it back on.
                        refreshLayout.setEnableLoadMore(false);
                    }
                });

    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Each row's menu gets one red button, 80dp wide, on the right side and as tall as the
            // row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.color.red_1)
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            // Only the right-side menu has an item, so only that direction triggers removal.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // Sends the record's own id, not the goods id used for the details screen, as the
                // favorite id to delete.
                deleteFavorite(list.get(position).getId() + "");
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Removes one favorite by id. On success the list reloads from page 1; on a failure code or a
     * network error, only a toast appears and the list stays as it is.
     */
    private void deleteFavorite(String favoriteId) {
        RxHttp.get("/favorite/deleteFavoriteById")
                .add("id", favoriteId)
                .asClass(SupplyListBean.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<SupplyListBean>() {
                    @Override
                    public void accept(SupplyListBean bean) throws Exception {
                        if (bean.isSucess()) {
                            T.showShort(getContext(), "取消收藏成功");
                            pageNum = 1;
                            list.clear();
                            adapter.notifyDataSetChanged();
                            getSupplyList();
                            // Posts a new loginBean on the default bus so that other subscribers
                            // to that type learn of the removal.
                            EventBus.getDefault().post(new loginBean());
                        } else {
                            T.showShort(getContext(), "取消失败，请稍后再试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        T.showShort(getContext(), "取消失败，请稍后再试");
                    }
                });
    }
}
