/*
 * Shows a paged list of agricultural supply records from /gqdt/getAgriculturalInfoList, with
 * pull-to-refresh, load-more, keyword search, category and sort filters and a price popup. Each
 * filter change follows the same order: set the filter field, reset pageNum to 1, clear the shared
 * list, notify the adapter, then call getSupplyList, which appends the returned records to that
 * same list. Category and sort choices arrive as SupplyEventBack events handled in getBack. Every
 * request is added to one CompositeDisposable that onDestroy clears.
 */
package com.ralrolor.dzokhn.ui.home.agricultural;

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
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.SupplyListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.CateGoryBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyEventBack;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyListBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.ProductDetailsActivity;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.weight.AgriculturalMorePopWindow;
import com.ralrolor.dzokhn.weight.ChoisePopwindow;
import com.ralrolor.dzokhn.weight.SupplyAddressPopWindow;
import com.ralrolor.dzokhn.weight.SupplyCatePopWindow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 农资
 */
public class AgriculturalActivity extends BaseActivity {


    @BindView(R.id.btn_agricultural_search)
    Button btnAgriculturalSearch;
    @BindView(R.id.ll_supply_class)
    LinearLayout llSupplyClass;
    @BindView(R.id.tv_agricultural_class)
    TextView tvAgriculturalClass;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.tv_supply_rank)
    TextView tvSupplyRank;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_agricultural)
    RecyclerView recyclerViewAgricultural;
    @BindView(R.id.ll_agricultural_rank)
    LinearLayout llAgriculturalRank;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.tab_iv_right)
    ImageView tabIvRight;
    @BindView(R.id.iv_supply_more)
    ImageView ivSupplyMore;
    @BindView(R.id.edt_agricultural_search)
    EditText edtAgriculturalSearch;
    /**
     * 1-based page index sent with each list request; raised by load-more and lowered back when
     * that page fails.
     */
    private int pageNum = 1;
    private SupplyAddressPopWindow supplyPopwindow;
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    private AddressBean.DataBean mDataBean;//当前选择的省,市,区
    private List<CateGoryBean.DataBean> cateList = new ArrayList<>();
    private CateGoryBean.DataBean cateBean;
    /**
     * Tracks whether the sort arrow shows the open state; toggled by the sort tap and reset to
     * false by getBack.
     */
    private boolean isshow = false;//是否弹出
    private SupplyListAdapter adapter;
    private SupplyNewsBean bean;//供应信息列表请求解析类参数对象
    //请求参数
    private String areaId;//地区区域
    private String category;//分类信息
    private String frequency;//接单频率
    private String goodsName;//信息标题
    private String maxPrice;//最大价格
    private String minPrice;//最小价格
    private String sortedId;//排序ID
    private String updateDay;//发布时间

    private ChoisePopwindow mChoisePopwindow;
    /**
     * One list shared with the adapter, which is built on it, so clearing or appending here
     * changes what the adapter shows.
     */
    private List<SupplyListBean.DataBean.RecordsBean> list = new ArrayList<>();

    /**
     * Reused across item taps; the id and type keys are overwritten on each tap.
     */
    private Map<String, Object> map = new HashMap<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Current list request, kept so a newer request can dispose it before starting.
     */
    private Disposable listDisposable;

    /**
     * 点击跳转到其它页面的参数回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBack(SupplyEventBack back) {

        // Code 2 carries a category choice and code 3 a sort choice; any other code is ignored.
        switch (back.getCode()) {
            case 2://分类筛选
                ivTwo.setImageResource(R.mipmap.ic_downback);
                // A blank name only resets the arrow icon and leaves the filter and list
                // untouched.
                if (StringUtils.isNotBlank(back.getName())) {
                    tvAgriculturalClass.setText(back.getName());
                    // An id of 0 sets the filter to null, so it is not sent as a number.
                    if (back.getId() == 0) {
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
            case 3://排序筛选
                // Resetting isshow lets the next tap on the sort row be treated as opening it
                // again.
                isshow = false;
                ivThree.setImageResource(R.mipmap.ic_downback);
                if (StringUtils.isNotBlank(back.getName())) {
                    tvSupplyRank.setText(back.getName());
                    if (back.getId() == 0) {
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
            default:
                break;
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agricultural;
    }

    @Override
    protected void initView() {
        super.initView();

        tabTvTopTitle.setText("农资");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        // The response is delivered through observeOn(mainThread), so its callback runs after
        // initView returns, by which time adapter has been assigned below.
        getSupplyList();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets the page and clears the price, frequency and update-day filters
                // to empty strings, but keeps area, category, sort and keyword.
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

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; getSupplyList lowers it again if that
                // page fails.
                pageNum++;
                getSupplyList();
            }
        });
        // Declared final because the scroll listener below reads it to locate the first visible
        // row.
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        adapter = new SupplyListAdapter(list);

        adapter.setAnimationEnable(true);
        // Animates rows every time they appear, not just the first time.
        adapter.setAnimationFirstOnly(false);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);


        recyclerViewAgricultural.setLayoutManager(manager);
        recyclerViewAgricultural.setAdapter(adapter);
        // The no-data layout shows whenever the list is empty, including right after a reset
        // clears it.
        adapter.setEmptyView(R.layout.view_no_data);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The record ID is sent as a string along with type "2" to the detail screen.
                map.put("id", "" + list.get(position).getId());
                map.put("type", "2");
                UiManager.switcher(AgriculturalActivity.this, map, ProductDetailsActivity.class);
            }
        });

        recyclerViewAgricultural.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                View firstVisiableChildView = manager.findViewByPosition(firstVisibleItemPosition);
                if (firstVisiableChildView != null) {
                    int itemHeight = firstVisiableChildView.getHeight();
                    // Estimates scroll distance by assuming every row is as tall as the first
                    // visible one: with row 5 first, height 200 and top -50, the distance is
                    // 5*200+50 = 1050, so the top button is shown.
                    int Height = (firstVisibleItemPosition) * itemHeight - firstVisiableChildView.getTop();
                    // 滚动距离超过 800 时显示回到顶部按钮
                    if (Height <= 800) {
                        ivTop.setVisibility(View.GONE);
                    } else {
                        ivTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 农资信息分页列表
     */
    private void getSupplyList() {
        // Disposing the previous request stops a stale page from appending its records after a
        // reset or a newer request.
        if (listDisposable != null) {
            listDisposable.dispose();
        }
        // The assignment inside add keeps listDisposable pointing at the request just started.
        disposables.add(listDisposable = RxHttp.get("/gqdt/getAgriculturalInfoList")
                .add("pageNum", pageNum)//页码
                .add("areaId", areaId)//地区区域
                .add("category", category)//分类信息
                .add("sortedId", sortedId)//排序Id
                .add("frequency", frequency)//接单频率
                .add("goodsName", goodsName)//信息标题
                .add("maxPrice", maxPrice)//最大价格
                .add("minPrice", minPrice)//最小价格
                .add("updateDay", updateDay)//发布时间
                .asClass(SupplyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Both indicators are stopped because either a refresh or a load-more may have
                    // started this request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (bean.isSucess()) {
                        // Records are appended, so callers must clear list first when starting
                        // over from page 1.
                        list.addAll(bean.getData().getRecords());
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        refreshLayout.setEnableLoadMore(true);
                        // Fewer than 10 records marks the last page: with 7 records load-more
                        // turns off, and with 10 it stays on.
                        if (bean.getData().getRecords().size() < 10) {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // Going back one page makes the next load-more ask for the same page
                        // again; the guard keeps pageNum at least 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        T.showShort(this, bean.getMessage());
                    }
                }, error -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    // Load-more stays off after an error until a later successful response turns
                    // it back on.
                    refreshLayout.setEnableLoadMore(false);
                    T.showShort(this, R.string.str_http_error);
                }));
    }

    @OnClick({R.id.tab_iv_left, R.id.btn_agricultural_search, R.id.ll_supply_class, R.id.ll_agricultural_rank, R.id.iv_supply_more, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left://返回
                finish();
                break;
            case R.id.btn_agricultural_search:
                //搜索
                goodsName = edtAgriculturalSearch.getText().toString();
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getSupplyList();
                break;
            case R.id.ll_supply_class://分类查看
                getCateGoryList();
                break;
            case R.id.ll_agricultural_rank://排序
                // Only the arrow icon follows isshow; choisePop below opens the popup on every
                // tap.
                if (!isshow) {
                    isshow = true;
                    ivThree.setImageResource(R.mipmap.ic_up);
                } else {
                    isshow = false;
                    ivThree.setImageResource(R.mipmap.ic_downback);
                }
                choisePop(view);
                break;
            case R.id.iv_supply_more://显示更多
                showMore();
                break;
            default:
                break;
        }
    }

    /**
     * 显示更多筛选项
     */
    private void showMore() {
        // A new popup is built on every tap. Of the values it returns, only the two prices are
        // copied into request fields; the others are only written to the log.
        new AgriculturalMorePopWindow(this, new AgriculturalMorePopWindow.OnClick() {
            @Override
            public void getData(String minPrice, String maxPrice, String date,
                                String taskQuantity, boolean isBrr, String brr) {
                Log.e("RxHttp", "getData: --" + minPrice + "--" + maxPrice + "--" + date + "--" + taskQuantity + "--" + isBrr + "--" + brr);
                AgriculturalActivity.this.minPrice = minPrice;
                AgriculturalActivity.this.maxPrice = maxPrice;
                pageNum = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getSupplyList();
            }
        }).showPopupWindow(tvSupplyRank);
    }

    private void choisePop(View view) {
        // The popup is built once on first use and reused afterwards, staying anchored to the view
        // passed that first time.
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

    /**
     * 分类信息列表
     */
    private void getCateGoryList() {
        // Fetches categories with infotype 2 and no parent ID each time the category row is
        // tapped.
        disposables.add(RxHttp.get("/util/getCateGoryList")
                .add("id", null)//父级ID
                .add("infotype", 2)//类型ID
                .asClass(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe and doFinally closes it after
                        // success, error or disposal.
                        DialogManager.showLoading(AgriculturalActivity.this);
                    }
                })
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        DialogManager.closeLoading(AgriculturalActivity.this);
                    }
                })
                .subscribe(bean -> {
                    if (bean.isSucess()) {
                        ivTwo.setImageResource(R.mipmap.ic_up);
                        // The list is cleared and refilled before the "全部" entry is put at index
                        // 0, so repeated taps do not duplicate entries.
                        cateBean = new CateGoryBean.DataBean();
                        cateBean.setName("全部");
                        cateList.clear();
                        cateList.addAll(bean.getData());
                        cateList.add(0, cateBean);
                        // On a response that is not successful, no popup opens and no message is
                        // shown.
                        new SupplyCatePopWindow(this, cateList).showPopupWindow(tvSupplyRank);
                    }
                }, error -> {
                    T.showShort(this, R.string.str_http_error);
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes all in-flight requests so their callbacks no longer touch this
        // activity's views after it is destroyed.
        disposables.clear();
        super.onDestroy();
    }

}
