/*
 * Shows a paged supply list that the user narrows by keyword, origin area, category, sort order
 * and price or update-day filters. Each filter path sets a query field, resets pageNum to 1,
 * clears the list shared with SupplyListAdapter and calls getSupplyList, which appends the page it
 * receives. Area, category and sort choices arrive as SupplyEventBack codes 1, 2 and 3 in getBack,
 * while the more-filters popup calls back directly. Pull-to-refresh and load-more also go through
 * getSupplyList, and a scroll listener shows or hides the back-to-top button.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseFragment;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.SupplyListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.CateGoryBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyEventBack;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.ChoisePopwindow;
import com.ralrolor.dzokhn.weight.SupplyAddressPopWindow;
import com.ralrolor.dzokhn.weight.SupplyCatePopWindow;
import com.ralrolor.dzokhn.weight.SupplyMorePopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 供应
 */
public class SupplyFragment extends BaseFragment {

    @BindView(R.id.edt_supply_search)
    EditText edtSupplySearch;
    @BindView(R.id.btn_supply_search)
    Button btnSupplySearch;
    @BindView(R.id.tv_supply_production)
    TextView tvSupplyProduction;
    @BindView(R.id.tv_supply_class)
    TextView tvSupplyClass;
    @BindView(R.id.tv_supply_rank)
    TextView tvSupplyRank;
    @BindView(R.id.iv_supply_more)
    ImageView ivSupplyMore;
    @BindView(R.id.recyclerView_supply)
    RecyclerView recyclerViewSupply;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_supply_production)
    LinearLayout llSupplyProduction;
    @BindView(R.id.ll_supply_class)
    LinearLayout llSupplyClass;
    @BindView(R.id.ll_supply_rank)
    LinearLayout llSupplyRank;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.btn_supply_go)
    Button btnSupplyGo;


    /**
     * Root view inflated in onCreateView; ButterKnife binds the fields against it.
     */
    private View view;

    private SupplyNewsBean bean;
    /**
     * Built in initView over the same list object, so changes to list appear once the adapter is
     * notified.
     */
    private SupplyListAdapter adapter;
    /**
     * Created on the first sort tap and reused by every later one.
     */
    private ChoisePopwindow mChoisePopwindow;
    private SupplyAddressPopWindow supplyPopwindow;

    /**
     * Rows shown so far. It is cleared before every first-page fetch, and each page that
     * getSupplyList receives is appended to it.
     */
    private List<SupplyListBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * 1-based page to request. Load-more increments it, and a failed fetch steps it back, never
     * below 1.
     */
    private int pageNum = 1;
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    private int tab;
    private List<CateGoryBean.DataBean> cateList = new ArrayList<>();
    /**
     * True while the sort arrow points up. Each rank tap flips it, and getBack resets it on a
     * code-3 event.
     */
    private boolean isshow = false;
    /**
     * Extra arguments for the detail screen. The same map is reused, so each item click overwrites
     * id and type.
     */
    private Map<String, Object> map = new HashMap<>();

    private AddressBean.DataBean mDataBean;
    private CateGoryBean.DataBean cateBean;
    /**
     * Latest list request. It is disposed before a new one starts, so an older response cannot
     * append to a list that has since been cleared.
     */
    private Disposable listDisposable;


    //查询条件
    private String areaId;
    /**
     * Like areaId and sortedId, this holds the chosen id as a string, or null when the event
     * carries id 0.
     */
    private String category;
    private String frequency;
    /**
     * Takes the search box text only when the search button is pressed; typing alone triggers
     * nothing.
     */
    private String goodsName;
    /**
     * maxPrice, minPrice and updateDay come from the more-filters popup, and pull-to-refresh
     * blanks them.
     */
    private String maxPrice;
    private String minPrice;
    private String sortedId;
    private String updateDay;
    private String searchText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.fragment_supply, container, false);
        // Fills every @BindView field and wires the @OnClick handler; none of these fields may be
        // touched before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected boolean enableEventBus() {
        // getBack is this fragment's @Subscribe handler, so it opts into the event bus here.
        return true;
    }

    /**
     * Applies a popup choice: code 1 sets the area, 2 the category and 3 the sort order. Each case
     * first turns its arrow back down. Only a non-blank name updates the label, maps id 0 to null
     * (no filter) and reloads from page one. Example: code 2 with id 12 gives category "12" and
     * pageNum 1, then a fresh fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBack(SupplyEventBack back) {
        switch (back.getCode()) {
            case 1:
                //eventbus 弹窗回调
                ivOne.setImageResource(R.mipmap.ic_downback);
                if (StringUtils.isNotBlank(back.getName())) {
                    tvSupplyProduction.setText(back.getName());
                    if (back.getId() == 0) { //选择全部
                        areaId = null;
                    } else {
                        areaId = String.valueOf(back.getId());
                    }
                    // Clearing before notifying empties the view at once, so the new first page
                    // replaces the old rows rather than appending to them.
                    pageNum = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getSupplyList();
                }
                break;
            case 2:
                ivTwo.setImageResource(R.mipmap.ic_downback);
                if (StringUtils.isNotBlank(back.getName())) {
                    tvSupplyClass.setText(back.getName());
                    if (back.getId() == 0) { //选择全部
                        category = null;
                    } else {
                        category = String.valueOf(back.getId());
                    }
                    pageNum = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getSupplyList();
                }
                break;
            case 3:
                // Resets the toggle so the next rank tap shows the arrow up again.
                isshow = false;
                ivThree.setImageResource(R.mipmap.ic_downback);
                if (StringUtils.isNotBlank(back.getName())) {
                    tvSupplyRank.setText(back.getName());
                    if (back.getId() == 0) { //选择全部
                        sortedId = null;
                    } else {
                        sortedId = String.valueOf(back.getId());
                    }
                    pageNum = 1;
                    list.clear();
                    adapter.notifyDataSetChanged();
                    getSupplyList();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // The adapter is not created yet, but the response is delivered through the main-thread
        // scheduler, so it runs only after initView has returned and assigned adapter.
        getSupplyList();

        //下拉刷新  上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page one and blanks the price, frequency and update-day
                // filters. Area, category, sort and keyword stay as they are.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                minPrice = "";
                maxPrice = "";
                frequency = "";
                updateDay = "";
                getSupplyList();
            }
        });
        // getSupplyList turns load-more off on a short page or on error, and on again with a full
        // page.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; getSupplyList steps pageNum back if that request fails.
                pageNum++;
                getSupplyList();
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new SupplyListAdapter(list);
        // Items animate with a scale-in every time they bind, not only the first time each
        // appears.
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);

        recyclerViewSupply.setLayoutManager(linearLayoutManager);
        recyclerViewSupply.setAdapter(adapter);
        // The adapter shows this layout while list is empty, for example right after a clear or
        // when the first page has no records.
        adapter.setEmptyView(R.layout.view_no_data);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes list directly, which matches because the adapter is backed by
                // the same list.
                map.put("id", list.get(position).getId() + "");
                map.put("type", "1");
                UiManager.switcher(getActivity(), map, ProductDetailsActivity.class);
            }
        });

        recyclerViewSupply.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {//dx左右  dy上下
                super.onScrolled(recyclerView, dx, dy);
                // Estimates the scroll distance as the rows above times the first visible row's
                // height, plus the hidden part of that row. Example: position 3, height 250 and
                // top -40 give 790, so the button stays hidden; from position 4 the value is at
                // least 1000 and it shows.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                View firstVisibleView = linearLayoutManager.findViewByPosition(position);
                // Null while no row is laid out; the button then keeps its current state.
                if (firstVisibleView != null) {
                    int itemHeight = firstVisibleView.getHeight();
                    int i = position * itemHeight - firstVisibleView.getTop();
                    if (i <= 800) {
                        ivTop.setVisibility(View.GONE);
                    } else {
                        ivTop.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

    }

    //获取供应列表
    private void getSupplyList() {
        // Cancelling the previous request stops pages from landing out of order, for example a
        // load-more result arriving after a filter change has cleared the list.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        // Sends the current page and all filter fields as query parameters, then parses the
        // response into SupplyListBean and handles it on the main thread.
        listDisposable = RxHttp.get("/gqdt/getSupplyList")
                .add("pageNum", pageNum)
                .add("areaId", areaId)
                .add("category", category)
                .add("sortedId", sortedId)
                .add("frequency", frequency)
                .add("goodsName", goodsName)
                .add("maxPrice", maxPrice)
                .add("minPrice", minPrice)
                .add("updateDay", updateDay)
                .asClass(SupplyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SupplyListBean>() {
                    @Override
                    public void accept(SupplyListBean bean) throws Exception {
                        // Both finish calls run on every response, so whichever spinner started
                        // this fetch stops.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (bean.isSucess()) {
                            // Appends, and relies on each caller to clear list before asking for
                            // page one.
                            list.addAll(bean.getData().getRecords());
                            adapter.setList(list);
                            adapter.notifyDataSetChanged();
                            refreshLayout.setEnableLoadMore(true);
                            // A page with fewer than 10 records is treated as the last one. For
                            // example, 7 records turn load-more off, while 10 keep it on.
                            if (bean.getData().getRecords().size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        } else {
                            // The rejected page is undone so the next load-more asks for the same
                            // page again; page 1 stays at 1.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            T.showShort(getContext(), bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure, including one on the first page, turns load-more off
                        // and shows a message.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        T.showShort(getContext(), R.string.str_http_error);
                        refreshLayout.setEnableLoadMore(false);
                    }
                });
    }


    @OnClick({R.id.btn_supply_search, R.id.ll_supply_production, R.id.ll_supply_class,
            R.id.ll_supply_rank, R.id.iv_supply_more, R.id.iv_top, R.id.recyclerView_supply})
    public void onViewClicked(View view) {
        // Dispatches clicks from the bound views by their id.
        switch (view.getId()) {
            case R.id.btn_supply_search: //搜索
                // The keyword is read only here, so it applies to this fetch and every later one
                // until the next search.
                goodsName = edtSupplySearch.getText().toString();
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getSupplyList();
                break;
            case R.id.ll_supply_production: //产地
                getCityList();
                break;
            case R.id.ll_supply_class: //分类
                getCateGoryList();
                break;
            case R.id.ll_supply_rank: //排序
                // Flips the arrow on each tap; getBack turns it back down when a sort choice
                // arrives.
                if (!isshow) {
                    isshow = true;
                    ivThree.setImageResource(R.mipmap.ic_up);
                } else {
                    isshow = false;
                    ivThree.setImageResource(R.mipmap.ic_downback);
                }
                choisePop(view);
                break;
            case R.id.iv_supply_more: //更多
                showMore();
                break;
            case R.id.iv_top: //置顶
                // Jumps to the first row without animation.
                recyclerViewSupply.scrollToPosition(0);
                break;
        }
    }

    private void choisePop(View view) {
        // The popup is built and shown through XPopup once, anchored at the tapped row; later taps
        // show the same instance again.
        if (mChoisePopwindow == null) {
            mChoisePopwindow = new ChoisePopwindow(getContext());
            new XPopup.Builder(getContext())
                    .atView(view)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(mChoisePopwindow)
                    .show();
        } else {
            mChoisePopwindow.show();
        }
    }

    //更多筛选条件
    private void showMore() {
        // Of the six values, min, max and time become minPrice, maxPrice and updateDay; the other
        // three are only logged.
        new SupplyMorePopWindow(getActivity(), new SupplyMorePopWindow.OnClick() {
            @Override
            public void getData(String min, String max, String min1, String max1, boolean b, String time) {
                Log.e("RxHttp", "getData: --" + min + "--" + max + "--" + min1 + "--" + max1 + "--" + b + "--" + time);
                minPrice = min;
                maxPrice = max;
                updateDay = time;
                // Same reset as the other filters: back to page one with an empty list before
                // fetching.
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getSupplyList();
            }
        }).showPopupWindow(tvSupplyProduction);
    }

    private void getCityList() {
        // Loads the area list. A loading dialog opens on subscribe and closes in doFinally, so it
        // closes after either success or error.
        RxHttp.get("/util/getAreaList")
                .asClass(AddressBean.class).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                disposable -> DialogManager.showLoading(getActivity())).doFinally(
                () -> {
                    DialogManager.closeLoading(getActivity());
                }).subscribe(
                aBoolean -> {
                    if (aBoolean.isSucess()) {
                        tab = 1;
                        // The arrow is turned back down in getBack once an area event arrives.
                        ivOne.setImageResource(R.mipmap.ic_up);
                        provinceList.clear();
                        provinceList.addAll(aBoolean.getData());
                        // Adds a "全部" entry with no id set, placed first so it leads the popup's
                        // choices.
                        mDataBean = new AddressBean.DataBean();
                        mDataBean.setName("全部");
                        provinceList.add(0, mDataBean);
                        new SupplyAddressPopWindow(getActivity(), provinceList).showPopupWindow(tvSupplyProduction);
                    }
                }, e -> T.showShort(getActivity(), R.string.str_http_error));
    }

    private void getCateGoryList() {
        // Requests categories with infotype 1, using the same loading-dialog pattern as
        // getCityList.
        RxHttp.get("/util/getCateGoryList")
                .add("id", null)
                .add("infotype", 1)
                .asClass(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(getActivity()))
                .doFinally(() -> DialogManager.closeLoading(getActivity()))
                .subscribe(
                        bean -> {
                            if (bean.isSucess()) {
                                ivTwo.setImageResource(R.mipmap.ic_up);
                                cateBean = new CateGoryBean.DataBean();
                                cateBean.setName("全部");
                                cateList.clear();
                                cateList.addAll(bean.getData());
                                // "全部" is inserted at index 0, ahead of the fetched categories.
                                cateList.add(0, cateBean);
                                // Anchored at the production label, as the area and more-filters
                                // popups are.
                                new SupplyCatePopWindow(getActivity(), cateList).showPopupWindow(tvSupplyProduction);
                            }
                        }, e -> T.showShort(getActivity(), R.string.str_http_error)
                );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name must match the one in onPause so the analytics can pair the start and end.
        MobclickAgent.onPageStart("供应大厅"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("供应大厅");
    }
}
