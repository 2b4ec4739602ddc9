/*
 * Shows a paged list of supply records for the current user: favorites when the "code" argument is
 * 1, visit records when it is 2, always with infotype 2. initView reads the code, starts the first
 * fetch, then wires pull-to-refresh, load-more, the adapter and item clicks. getSupplyList appends
 * each page's records to the shared list that the adapter renders. pageNum is the paging cursor
 * shared by the refresh, load-more and response handlers. In code 1 a swipe menu removes a
 * favorite through deleteFavorite, which reloads from page 1 on success.
 */
package com.ralrolor.dzokhn.ui.mine.lovehistory.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseProductActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.SupplyList2Adapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class CaiFragment extends BaseFragment {
    private View mView;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Backing list handed to the adapter; refresh, responses and deletion all change it, and click
     * positions index into it.
     */
    private List<SupplyListBean.DataBean.RecordsBean> list = new ArrayList<>();
    private SupplyList2Adapter adapter;
    private SupplyNewsBean bean;
    /**
     * Reused for every item click, so each click overwrites the same three keys before the map is
     * passed on.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * 1-based page cursor: refresh and deletion reset it to 1, load-more increments it before
     * fetching, and a failed fetch steps it back unless it is already 1.
     */
    private int pageNum = 1;
    private String path;
    //1收藏   2历史

    private int code = 0;

    /**
     * The mode goes into the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment through the no-argument constructor.
     */
    public CaiFragment(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        setArguments(bundle);
    }

    /** For the system, which recreates the fragment with its arguments. */
    public CaiFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills the three bound views from this layout, and initView relies on them.
        mView = inflater.inflate(R.layout.fragment_gong, container, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing "code" key reads as 0, which selects neither endpoint in getSupplyList.
        code = getArguments().getInt("code");
        // This starts before the adapter exists; the response comes through the main-thread
        // scheduler, so it is handled only after this method returns and the adapter is set.
        getSupplyList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // The list is emptied before refetching, so page 1 does not append after the old
                // rows.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getSupplyList();
            }
        });
        // Each response turns this off again when a page has fewer than 10 records.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
                // The page number advances before fetching, and the response handlers undo this if
                // the page fails.
                pageNum++;
                getSupplyList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        // Only favorites get the swipe-to-remove menu; visit records have none.
        if (code == 1) {
            recyclerView.setSwipeMenuCreator(swipeMenuCreator);
            recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        }
        adapter = new SupplyList2Adapter(list);
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i) {
                // The detail screen is opened by goodsId with type "2" and the record's disabled
                // flag, passing the map and PurchaseProductActivity to UiManager.switcher.
                map.put("id", "" + list.get(i).getGoodsId());
                map.put("type", "2");
                map.put("disable", list.get(i).isDisabled());
                UiManager.switcher(getActivity(), map, PurchaseProductActivity.class);
            }
        });
    }

    private void getSupplyList() {
        // Any code other than 1 or 2 leaves path at its previous value, which is null before the
        // first fetch.
        if (code == 1) {
            path = "/favorite/getFavoriteListByInfoType";
        } else if (code == 2) {
            path = "/user/getUserVisitRecords";
        }
        RxHttp.get(path)
                .add("pageNum", pageNum)
                .add("infotype", 2)
                .asClass(SupplyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Both indicators are finished on every response, because one handler serves
                    // both refresh and load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (bean.isSucess()) {
                        // A null record list shows the empty view and stops here. An empty
                        // non-null list goes on, so the view is hidden again below and comes back
                        // only when total is 0.
                        if (bean.getData().getRecords() == null || bean.getData().getRecords().size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            if (bean.getData().getRecords() == null) {
                                return;
                            }
                        }
                        // Pages accumulate: after two pages of 10 records the list holds 20.
                        list.addAll(bean.getData().getRecords());
                        llNoData.setVisibility(View.GONE);
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(true);
                        // The page size is taken as 10: a page of 7 records turns load-more off,
                        // while a full page of 10 leaves it on.
                        if (bean.getData().getRecords().size() < 10) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                        if (bean.getData().getTotal() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // This undoes the load-more step; for example, a failed page 3 sets
                        // pageNum back to 2, so the next pull asks for page 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        llNoData.setVisibility(View.VISIBLE);
                        T.showShort(getContext(), bean.getMessage());
                    }

                }, throwable -> {
                    // On a request error the indicators finish, a failed later page is stepped back,
                    // and load-more is switched off until a pull-to-refresh.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    llNoData.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableLoadMore(false);
                });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 创建菜单。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The single right-side item is dp_80 wide and fills the item's height.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackground(R.color.red_1)
                    .setText("取消收藏") // 文字，还可以设置文字颜色，大小等。.
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            rightMenu.addMenuItem(deleteItem); // 在Item右侧添加一个菜单。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的位置。
            // Only the right menu acts; the record's id, not its goodsId, names the favorite, and
            // adapterPosition indexes the shared list.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                deleteFavorite(list.get(adapterPosition).getId() + "");
            }
        }
    };

    /**
     * On success the list is cleared and refetched from page 1, and a loginBean is
     * posted on the default EventBus.
     */
    private void deleteFavorite(String id) {
        RxHttp.get("/favorite/deleteFavoriteById")
                .add("id", id)
                .asClass(SupplyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        T.showShort(getContext(), "取消收藏成功");
                        // This is the same reset as pull-to-refresh, so the removed item is gone
                        // after the reload.
                        pageNum = 1;
                        list.clear();
                        adapter.notifyDataSetChanged();
                        getSupplyList();
                        EventBus.getDefault().post(new loginBean());

                    } else {
                        // A rejected response and a request error show the same toast and leave
                        // the list as it is.
                        T.showShort(getContext(), "取消失败，请稍后再试");
                    }
                }, throwable -> T.showShort(getContext(), "取消失败，请稍后再试"));


    }
}
