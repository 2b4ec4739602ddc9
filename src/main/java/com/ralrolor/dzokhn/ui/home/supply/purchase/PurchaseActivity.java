/*
 * Shows a paged list of purchase records from /gqdt/getPurchaseList, filtered by area, category,
 * sort order, search text, price range, frequency and update day. Each filter change follows the
 * same order, whether it comes from the search button, the more-options popup or a SupplyEventBack
 * delivered to getBack. The order is: set the filter field, reset pageNum to 1, clear the list,
 * notify the adapter, then call getSupplyList, which appends the returned page. The list instance
 * is shared with PurchaseListAdapter, so clearing it empties the screen until the response
 * arrives. Area and category choices are fetched on demand before their popups open.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.ui.home.supply.purchase.bean.PurchaseBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.CateGoryBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyEventBack;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.ChoisePopwindow;
import com.ralrolor.dzokhn.weight.PurchaseMorePopWindow;
import com.ralrolor.dzokhn.weight.SupplyAddressPopWindow;
import com.ralrolor.dzokhn.weight.SupplyCatePopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class PurchaseActivity extends BaseActivity {

    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_purchase_search)
    EditText edtPurchaseSearch;
    @BindView(R.id.btn_purchase_search)
    Button btnPurchaseSearch;
    @BindView(R.id.tv_purchase_production)
    TextView tvPurchaseProduction;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.ll_purchase_production)
    LinearLayout llPurchaseProduction;
    @BindView(R.id.tv_purchase_class)
    TextView tvPurchaseClass;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.ll_purchase_class)
    LinearLayout llPurchaseClass;
    @BindView(R.id.tv_purchase_rank)
    TextView tvPurchaseRank;

    @BindView(R.id.ll_purchase_rank)
    LinearLayout llPurchaseRank;
    @BindView(R.id.iv_purchase_more)
    ImageView ivPurchaseMore;
    @BindView(R.id.recyclerView_purchase)
    RecyclerView recyclerViewPurchase;
    @BindView(R.id.refreshLayout_purchase)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Area entries handed to SupplyAddressPopWindow; each successful getCityList rebuilds it with
     * a 全部 entry at index 0.
     */
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    /**
     * The adapter's own backing list: filter changes clear it and each page response appends to
     * it, so after three successful loads it holds pages 1, 2 and 3 in order.
     */
    private List<PurchaseBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Category entries for SupplyCatePopWindow, rebuilt the same way by getCateGoryList.
     */
    private List<CateGoryBean.DataBean> cateList = new ArrayList<>();

    private PurchaseListAdapter mPurchaseListAdapter;
    /**
     * One-based page sent to the server. Filter changes and refresh set it to 1, load-more
     * increments it, and getSupplyList steps it back after a failed later page.
     */
    private int pageNum = 1;
    /**
     * Handle to the list request in flight. getSupplyList disposes it before starting another, so
     * a slow response for old filters cannot be appended after the list was cleared.
     */
    private Disposable listDisposable;
    /**
     * Reused for every item tap; only its "id" key is written, and each tap overwrites the
     * previous value.
     */
    private Map<String, Object> map = new HashMap<>();

    private SupplyNewsBean bean;
    /**
     * Created on the first tap of the sort row and shown again on later taps.
     */
    private ChoisePopwindow mChoisePopwindow;

    private AddressBean.DataBean mDataBean;
    /**
     * Query parameters for getSupplyList. areaId, category and sortedId become null when the
     * picked id is 0, and the id's decimal text otherwise; refresh resets the last four to empty
     * strings.
     */
    private String areaId, category, sortedId, goodsName, minPrice, maxPrice, frequency, updateDay;
    private CateGoryBean.DataBean cateBean;
    private int tab;
    /**
     * True while the sort arrow points up; each tap of the sort row flips it, and a code 3 event
     * clears it.
     */
    private boolean isshow = false;

    /**
     * Applies a choice for area (code 1), category (code 2) or sort (code 3); other codes are
     * ignored. For these codes the arrow icon is turned back down, but the filter and the list
     * change only when the event carries a non-blank name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBack(SupplyEventBack supplyEventBack) {
        switch (supplyEventBack.getCode()) {
            case 1:
                ivOne.setImageResource(R.mipmap.ic_downback);
                if (StringUtils.isNotBlank(supplyEventBack.getName())) {
                    tvPurchaseProduction.setText(supplyEventBack.getName());
                    // Id 0 clears the filter; any other id is sent as its decimal text, so id 12
                    // becomes "12".
                    if (supplyEventBack.getId() == 0) {
                        areaId = null;
                    } else {
                        areaId = String.valueOf(supplyEventBack.getId());
                    }
                    // The list is cleared before fetching because getSupplyList appends; without
                    // the clear, page 1 of the new filter would be added under the old results.
                    pageNum = 1;
                    list.clear();
                    mPurchaseListAdapter.notifyDataSetChanged();
                    getSupplyList();
                }
                break;
            case 2:
                ivTwo.setImageResource(R.mipmap.ic_downback);
                if (StringUtils.isNotBlank(supplyEventBack.getName())) {
                    tvPurchaseClass.setText(supplyEventBack.getName());
                    if (supplyEventBack.getId() == 0) {
                        category = null;
                    } else {
                        category = String.valueOf(supplyEventBack.getId());
                    }
                    pageNum = 1;
                    list.clear();
                    mPurchaseListAdapter.notifyDataSetChanged();
                    getSupplyList();
                }
                break;
            case 3:
                // Resets the toggle so the next tap of the sort row points the arrow up again.
                isshow = false;
                ivThree.setImageResource(R.mipmap.ic_downback);
                if (StringUtils.isNotBlank(supplyEventBack.getName())) {
                    tvPurchaseRank.setText(supplyEventBack.getName());
                    if (supplyEventBack.getId() == 0) {
                        sortedId = null;
                    } else {
                        sortedId = String.valueOf(supplyEventBack.getId());
                    }
                    pageNum = 1;
                    list.clear();
                    mPurchaseListAdapter.notifyDataSetChanged();
                    getSupplyList();
                }
                break;
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("采购大厅");
        // The first fetch starts before the adapter is created below. Its result is delivered
        // through observeOn on the main thread after this method returns, and by then
        // mPurchaseListAdapter is set.
        getSupplyList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the page, price range, frequency and update day to empty
                // values. It keeps the area, category, sort and search text.
                pageNum = 1;
                minPrice = "";
                maxPrice = "";
                frequency = "";
                updateDay = "";
                list.clear();
                mPurchaseListAdapter.notifyDataSetChanged();
                getSupplyList();
            }
        });
        // Load-more starts on; getSupplyList turns it off after a short page or an error.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page; getSupplyList appends it or, on failure, steps pageNum
                // back.
                pageNum++;
                getSupplyList();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPurchaseListAdapter = new PurchaseListAdapter(list);
        recyclerViewPurchase.setLayoutManager(layoutManager);
        recyclerViewPurchase.setAdapter(mPurchaseListAdapter);
        // Shown whenever list is empty, including the gap between a clear and the response.
        mPurchaseListAdapter.setEmptyView(R.layout.view_no_data);
        mPurchaseListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes list directly because the adapter shares that list; the id is
                // passed as text under the key "id".
                map.put("id", list.get(position).getId() + "");
                UiManager.switcher(PurchaseActivity.this, map, PurchaseProductActivity.class);
            }
        });
    }

    @OnClick({R.id.tab_iv_left, R.id.btn_purchase_search, R.id.ll_purchase_production,
            R.id.ll_purchase_class, R.id.ll_purchase_rank, R.id.iv_purchase_more, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_purchase_search:
                // The search text is read when the button is pressed and is sent even when empty;
                // refresh does not clear it.
                goodsName = edtPurchaseSearch.getText().toString();
                pageNum = 1;
                list.clear();
                mPurchaseListAdapter.notifyDataSetChanged();
                getSupplyList();
                break;
            case R.id.ll_purchase_production:
                getCityList();
                break;
            case R.id.ll_purchase_class:
                getCateGoryList();
                break;
            case R.id.ll_purchase_rank:
                // Flips the arrow before showing the popup; the popup is shown on every tap,
                // whatever the new state.
                if (!isshow) {
                    isshow = true;
                    ivThree.setImageResource(R.mipmap.ic_up);
                }else {
                    isshow = false;
                    ivThree.setImageResource(R.mipmap.ic_downback);
                }
                choisePop(view);
                break;
            case R.id.iv_purchase_more:
                showMore();
                break;
            case R.id.iv_top:
                // Jumps to the first row without smooth scrolling.
                recyclerViewPurchase.scrollToPosition(0);
                break;
        }
    }

    /**
     * Fetches page pageNum with the current filters and appends the records on success. A page
     * with fewer than 10 records turns load-more off: with 23 records, the pages hold 10, 10 and
     * 3, and the third page stops further loading. An error also turns load-more off. A failed
     * later page is stepped back, so it is asked for again.
     */
    private void getSupplyList() {
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        listDisposable = RxHttp.get("/gqdt/getPurchaseList")
                .add("pageNum", pageNum)
                .add("areaId", areaId)
                .add("category", category)
                .add("sortedId", sortedId)
                .add("frequency", frequency)
                .add("goodsName", goodsName)
                .add("maxPrice", maxPrice)
                .add("minPrice", minPrice)
                .add("updateDay", updateDay)
                .asClass(PurchaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (bean.isSucess()) {
                        list.addAll(bean.getData().getRecords());
                        mPurchaseListAdapter.setList(list);
                        mPurchaseListAdapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(true);
                        if (bean.getData().getRecords().size() < 10) {
                            refreshLayout.setEnableLoadMore(false);
                        }

                    } else if (pageNum > 1) {
                        pageNum--;
                    }
                }, error -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    T.showShort(this, R.string.str_http_error);
                    refreshLayout.setEnableLoadMore(false);
                });
    }

    /**
     * Opens the more-filters popup anchored at the area label. Its callback stores the price
     * range, frequency and update day, then reloads from page 1; thirdValue, fourthValue and
     * checked are only logged.
     */
    private void showMore() {
        new PurchaseMorePopWindow(this, new PurchaseMorePopWindow.OnClick() {
            @Override
            public void getData(String minValue, String maxValue, String thirdValue, String fourthValue,
                                boolean checked, String dayValue, String frequencyValue) {
                Log.e("RxHttp", "getData: --" + minValue + "--" + maxValue + "--" + thirdValue + "--"
                        + fourthValue + "--" + checked + "--" + dayValue);
                minPrice = minValue;
                maxPrice = maxValue;
                frequency = frequencyValue;
                updateDay = dayValue;
                pageNum = 1;
                list.clear();
                mPurchaseListAdapter.notifyDataSetChanged();
                getSupplyList();
            }
        }).showPopupWindow(tvPurchaseProduction);
    }

    /**
     * Loads the area list, then opens the area popup. doOnSubscribe shows the loading dialog, and
     * doFinally closes it after success, error or disposal.
     */
    private void getCityList() {
        RxHttp.get("/util/getAreaList")
                .asClass(AddressBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // 请求发起时显示加载框
                    DialogManager.showLoading(this);
                }).doFinally(() -> {
            // 请求结束时关闭加载框
            DialogManager.closeLoading(this);
        }).subscribe(bean -> {
            if (bean.isSucess()) {
                tab = 1;
                ivOne.setImageResource(R.mipmap.ic_up);
                // Cleared before refilling so repeated taps do not stack copies of the areas.
                provinceList.clear();
                provinceList.addAll(bean.getData());
                // An entry with only its name set, placed first; getBack treats an event id of 0
                // as no area filter.
                mDataBean = new AddressBean.DataBean();
                mDataBean.setName("全部");
                provinceList.add(0, mDataBean);
                new SupplyAddressPopWindow(this, provinceList).showPopupWindow(tvPurchaseProduction);
            }
        }, throwable -> {
            // On failure only a toast is shown: the arrow stays down and no popup opens.
            T.showShort(this, R.string.str_http_error);
        });
    }

    /**
     * Same flow as getCityList, for categories. The request sends id as null and infotype as 1,
     * and the popup is also anchored at the area label.
     */
    private void getCateGoryList() {
        RxHttp.get("/util/getCateGoryList")
                .add("id", null)
                .add("infotype", 1)
                .asClass(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    // 请求发起时显示加载框
                    DialogManager.showLoading(this);
                }).doFinally(() -> {
            // 请求结束时关闭加载框
            DialogManager.closeLoading(this);
        }).subscribe(bean -> {
            if (bean.isSucess()) {
                ivTwo.setImageResource(R.mipmap.ic_up);
                // Added after the server entries and then inserted at index 0, so it always comes
                // first.
                cateBean = new CateGoryBean.DataBean();
                cateBean.setName("全部");
                cateList.clear();
                cateList.addAll(bean.getData());
                cateList.add(0, cateBean);
                new SupplyCatePopWindow(this, cateList).showPopupWindow(tvPurchaseProduction);
            }
        }, throwable -> {
            T.showShort(this, R.string.str_http_error);
        });
    }

    /**
     * Builds the sort popup once, anchored at the view from the first tap, and reuses it
     * afterward. The callback's onShow and onDismiss do nothing, so closing the popup without a
     * choice leaves isshow and the arrow as the tap set them.
     */
    private void choisePop(View view) {
        if (mChoisePopwindow == null) {
            mChoisePopwindow = (ChoisePopwindow) new XPopup.Builder(this)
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
                    .asCustom(new ChoisePopwindow(this));
        }
        mChoisePopwindow.show();
    }
}
