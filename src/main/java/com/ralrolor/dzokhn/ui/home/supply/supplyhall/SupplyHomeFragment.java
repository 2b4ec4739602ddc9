/*
 * Shows a supply-and-demand hall screen. On view creation it binds views with ButterKnife, fills
 * the top bar, starts three RxHttp GET requests, and sets up three RecyclerView lists and an image
 * banner. Each request parses its reply into SupplyNewsBean, then on the main thread refills its
 * own backing list and refreshes the matching adapter, or sets an empty layout when there is no
 * data. Item clicks put an id, and sometimes a type, into one shared map and open a detail or
 * listing screen through UiManager.switcher. Page start and end are reported to MobclickAgent in
 * onResume and onPause.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.bean.HomeGridViewAdapter;
import com.ralrolor.dzokhn.ui.home.bean.HomeGridViewBean;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseActivity;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseProductActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.PurchaseNewsListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.SupplyNewsListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.TuijianShopListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.ProductDetailsActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.SupplyActivity;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.T;
import com.stx.xhb.androidx.XBanner;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class SupplyHomeFragment extends Fragment {

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.recyclerView_tuijian)
    RecyclerView recyclerViewTuijian;
    @BindView(R.id.iv_gong_more)
    ImageView ivGongMore;
    @BindView(R.id.recyclerView_gong)
    RecyclerView recyclerViewGong;
    @BindView(R.id.iv_qiu_more)
    ImageView ivQiuMore;
    @BindView(R.id.recyclerView_qiu)
    RecyclerView recyclerViewQiu;
    @BindView(R.id.gv_supply)
    GridView gvSupply;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_qiu)
    Button btnQiu;
    /**
     * The inflated root layout, created in onCreateView and returned to the fragment system.
     */
    private View view;

    private TuijianShopListAdapter adapter_tuijian;                             //推荐列表
    private SupplyNewsListAdapter adapter_gong_news;                            //供应列表
    private PurchaseNewsListAdapter adapter_qiu_news;                           //需求列表
    /**
     * Assigned only in initGridview, where it backs gvSupply.
     */
    private HomeGridViewAdapter adapter;



    /**
     * Holds the blank entry that getSupplyList most recently inserted at index 0 of list_gong.
     */
    private SupplyNewsBean.DataBean bean;
    /**
     * A raw list of drawable resource ids for the banner. Each one reaches loadBanner as an Object
     * model.
     */
    private List mBannerList = new ArrayList();
    private List<HomeGridViewBean> mGvlist = new ArrayList<>();

    /**
     * Each backing list is cleared and refilled by its own fetch, and the click listeners index
     * into these lists by adapter position, so list order must match the row order on screen.
     */
    private List<SupplyNewsBean.DataBean> list_gong = new ArrayList<>();
    private List<SupplyNewsBean.DataBean> list_cai = new ArrayList<>();
    private List<SupplyNewsBean.DataBean> list_tuijian = new ArrayList<>();

    /**
     * One map is reused by every item click. Keys are overwritten but never removed, so a key set
     * by one click is still present for later ones.
     */
    private Map<String,Object> map = new HashMap<>();
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.view_top)
    LinearLayout viewTopTransparent;
    @BindView(R.id.tv_shishi2_news)
    View tvShishi2News;
    @BindView(R.id.tv_shishi_news)
    View tvShishiNews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_supply_hall2, container, false);
        // Binding has to happen before initView, because initView and initRecycler use the bound
        // view fields, which are null until then.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The three requests start before initRecycler creates their adapters. Their callbacks are
     * delivered through observeOn(mainThread), which posts them to run after the current
     * main-thread work, so the adapters already exist when a reply arrives.
     */
    protected void initView() {
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("供求信息大厅");
        getSupplyList();
        getPurchaseList();
        getIndexList();
        initRecycler();
        initBanner();
    }

    /**
     * Sets up three lists: a horizontal linear list for supply items, a two-row horizontal grid
     * for demand items and a two-column staggered grid for recommendations.
     * setAnimationFirstOnly(false) makes the ScaleIn animation run every time a row is bound, not
     * only the first time.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewGong.setLayoutManager(manager);
        adapter_gong_news = new SupplyNewsListAdapter(list_gong);
        adapter_gong_news.setAnimationEnable(true);
        adapter_gong_news.setAnimationFirstOnly(false);
        adapter_gong_news.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recyclerViewGong.setAdapter(adapter_gong_news);

        adapter_gong_news.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row 0 is the blank entry that getSupplyList puts at the front, so it opens the
                // supply listing instead of a detail. For example, with server items A and B, row
                // 1 reads list_gong.get(1), which is A, and row 2 is B.
                if (position == 0){
                    UiManager.switcher(getActivity(), SupplyActivity.class);
                }else {
                    // The id becomes a String through concatenation, and type "1" goes with it to
                    // ProductDetailsActivity.
                    map.put("id",(list_gong.get(position)).getId()+"");
                    map.put("type","1");
                    UiManager.switcher(getActivity(),map, ProductDetailsActivity.class);
                }
            }
        });

        // With span count 2 and horizontal orientation, the spans are rows. Items fill each column
        // top then bottom, and the grid scrolls sideways.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(),2);
        manager1.setOrientation(GridLayoutManager.HORIZONTAL);
        adapter_qiu_news = new PurchaseNewsListAdapter(list_cai);
        adapter_qiu_news.setAnimationEnable(true);
        adapter_qiu_news.setAnimationFirstOnly(false);
        adapter_qiu_news.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recyclerViewQiu.setLayoutManager(manager1);
        recyclerViewQiu.setAdapter(adapter_qiu_news);

        adapter_qiu_news.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only "id" is put here, so a "type" left in the shared map by an earlier supply
                // or recommendation click is passed along as well.
                map.put("id",(list_cai.get(position)).getId()+"");
                UiManager.switcher(getActivity(),map, PurchaseProductActivity.class);
            }
        });


        // Two vertical columns whose rows may differ in height. Items are placed in whichever
        // column has room.
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter_tuijian = new TuijianShopListAdapter(list_tuijian);
        adapter_tuijian.setAnimationEnable(true);
        adapter_tuijian.setAnimationFirstOnly(false);
        adapter_tuijian.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recyclerViewTuijian.setLayoutManager(manager2);
        recyclerViewTuijian.setAdapter(adapter_tuijian);
        adapter_tuijian.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                map.put("id",(list_tuijian.get(position)).getId()+"");
                map.put("type","1");
                UiManager.switcher(getActivity(),map, ProductDetailsActivity.class);
            }
        });

        // The listener is attached only on API levels above 23, that is 24 and up. On older levels
        // ivTop keeps the visibility its layout gives it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) { //API 23
            nestScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The threshold is in pixels of vertical scroll: at scrollY 801 the
                    // back-to-top icon shows, and at 800 or less it is gone.
                    if (scrollY > 800) {
                        ivTop.setVisibility(View.VISIBLE);
                    } else {
                        ivTop.setVisibility(View.GONE);
                    }
                }
            });
        }

        ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the NestedScrollView back to its top edge.
                nestScrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Adds three grid entries in a fixed order. Click positions 0 and 1 open the supply and
     * purchase listings, and any other position shows the not-open toast. mGvlist is never
     * cleared, so each call appends three more entries.
     */
    private void initGridview() {
        HomeGridViewBean bean = new HomeGridViewBean();
        bean.setGvname(getString(R.string.str_home_gv_open2));
        bean.setGvurl(R.mipmap.ic_dating2);
        mGvlist.add(bean);

        bean = new HomeGridViewBean();
        bean.setGvname(getString(R.string.str_home_gv_repar2));
        bean.setGvurl(R.mipmap.ic_banshi_hall2);
        mGvlist.add(bean);

        bean = new HomeGridViewBean();
        bean.setGvname(getString(R.string.str_home_gv_pay2));
        bean.setGvurl(R.mipmap.ic_hangqing2);
        mGvlist.add(bean);

        adapter = new HomeGridViewAdapter(getActivity(), mGvlist);
        gvSupply.setAdapter(adapter);
        gvSupply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        UiManager.switcher(getActivity(), SupplyActivity.class);
                        break;
                    case 1:
                        UiManager.switcher(getActivity(), PurchaseActivity.class);
                        break;
                    default:
                        T.showShort(getActivity(), R.string.str_unopen);
                        break;
                }
            }
        });
    }

    /**
     * Loads two local drawables that auto-play every 5000 ms, that is 5 seconds. loadBanner passes
     * each resource id model, with that page's ImageView, to BitmapUtils.bitmapBanner. mBannerList
     * is not cleared, so a second call would show every image twice.
     */
    private void initBanner() {
        mBannerList.add(R.mipmap.test);
        mBannerList.add(R.mipmap.test2);
        banner.setBannerData(mBannerList);
        banner.setAutoPalyTime(5000);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BitmapUtils.bitmapBanner(getActivity(), (ImageView) view, model);
            }
        });

        //设置广告图片点击事件
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
    }

    /**
     * The back icon finishes the host activity, and the two "more" icons open the full supply and
     * purchase listings. The scroll-to-top for ivTop comes from the listener set in initRecycler,
     * not from this switch.
     */
    @OnClick({R.id.iv_gong_more, R.id.iv_qiu_more, R.id.tab_iv_left, R.id.btn_qiu, R.id.btn_buy, R.id.iv_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                getActivity().finish();
                break;
            case R.id.iv_gong_more:
                UiManager.switcher(getActivity(),SupplyActivity.class);
                break;
            case R.id.iv_qiu_more:
                UiManager.switcher(getActivity(),PurchaseActivity.class);
                break;
            case R.id.btn_buy:
                break;
            case R.id.btn_qiu:
                break;
            default:
                break;
        }
    }

    /**
     * 供应信息
     */
    private void getSupplyList(){
        // The reply is parsed into SupplyNewsBean and handled on the main thread, where the list
        // and adapter may be touched.
        RxHttp.get("/gqdt/getIndexSupplyList")
                .asClass(SupplyNewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()){
                        // Only a successful reply with non-empty data replaces the list. An empty
                        // reply, a failure flag or an error keeps the earlier contents and only
                        // sets the empty view.
                        if (bean.getData()!=null&&bean.getData().size()!=0){
                            list_gong.clear();
                            list_gong.addAll(bean.getData());//先清空后添加,防止重复添加
                            // this.bean is the field, while the lambda parameter named bean is the
                            // response. The blank entry has empty photo and address strings and is
                            // put first, so 4 server items become 5 rows.
                            this.bean = new SupplyNewsBean.DataBean();
                            this.bean.setGoodsPhotos("");
                            this.bean.setAddress("");
                            list_gong.add(0,this.bean);    //首位添加
                            adapter_gong_news.setList(list_gong);
                            adapter_gong_news.setEmptyView(R.layout.view_no_data);
                            adapter_gong_news.notifyDataSetChanged();
                        }else {
                            adapter_gong_news.setEmptyView(R.layout.view_no_data);
                            adapter_gong_news.notifyDataSetChanged();
                        }
                    }else {
                        adapter_gong_news.setEmptyView(R.layout.view_no_data);
                        adapter_gong_news.notifyDataSetChanged();
                    }
                },e->{
                    adapter_gong_news.setEmptyView(R.layout.view_no_data);
                    adapter_gong_news.notifyDataSetChanged();
                    // Of the three fetches, only this one shows the error message in a toast.
                    T.showShort(getContext(),e.getMessage());
                });
    }

    /**
     * 需求
     */
    private void getPurchaseList(){
        RxHttp.get("/gqdt/getIndexPurchaseList")
                .asClass(SupplyNewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.isSucess()){
                        if (bean.getData()!=null&&bean.getData().size()!=0){
                            list_cai.clear();
                            list_cai.addAll(bean.getData());
                            // This success branch refreshes the list without setting an empty
                            // view, unlike the supply and recommendation fetches.
                            adapter_qiu_news.setList(list_cai);
                            adapter_qiu_news.notifyDataSetChanged();
                        }else {
                            adapter_qiu_news.setEmptyView(R.layout.view_no_data);
                            adapter_qiu_news.notifyDataSetChanged();
                        }
                    }else {
                        adapter_qiu_news.setEmptyView(R.layout.view_no_data);
                        adapter_qiu_news.notifyDataSetChanged();
                    }
                },e->{
                    adapter_qiu_news.setEmptyView(R.layout.view_no_data);
                    adapter_qiu_news.notifyDataSetChanged();
                });
    }


    /**
     * tuijian
     */
    private void getIndexList(){
        // Follows the same pattern as the supply fetch but adds no leading entry, so row n is
        // server item n.
        RxHttp.get("/gqdt/getIndexRecommendList")
                .asClass(SupplyNewsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {

                    if (bean.isSucess()){
                        if (bean.getData()!=null&&bean.getData().size()!=0){
                            list_tuijian.clear();
                            list_tuijian.addAll(bean.getData());
                            adapter_tuijian.setList(list_tuijian);
                            adapter_tuijian.setEmptyView(R.layout.view_no_data);
                            adapter_tuijian.notifyDataSetChanged();
                        }else {
                            adapter_tuijian.setEmptyView(R.layout.view_no_data);
                            adapter_tuijian.notifyDataSetChanged();
                        }
                    }else {
                        adapter_tuijian.setEmptyView(R.layout.view_no_data);
                        adapter_tuijian.notifyDataSetChanged();
                    }
                },e->{
                    adapter_tuijian.setEmptyView(R.layout.view_no_data);
                    adapter_tuijian.notifyDataSetChanged();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
            // Uses the same page name as onPause, so each start report pairs with its matching
            // end.
            MobclickAgent.onPageStart("供求大厅");
    }

    @Override
    public void onPause() {
        super.onPause();
            MobclickAgent.onPageEnd("供求大厅");
    }
}
