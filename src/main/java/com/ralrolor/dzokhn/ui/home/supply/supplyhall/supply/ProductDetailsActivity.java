/*
 * Shows one product listing. initView reads the listing id, its type and a "disable" flag from the
 * launching Intent. getSupplyList fetches a ProductDetailBean from an endpoint chosen by the type
 * and fills the header texts, the image banner, the price and image lists, the favorite state and
 * the expired marker. Tapping the favorite row sends a toggle request, and the activity flips its
 * local isCollection state when the request succeeds. The phone row opens the dialer. Both taps
 * also log an analytics event. Every request is added to mDisposables, which onDestroy disposes.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DetailListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.PeaceListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.ProductDetailBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyNewsBean;
import com.ralrolor.dzokhn.utils.BitmapUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.stx.xhb.androidx.XBanner;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class ProductDetailsActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_iv_right)
    ImageView tabIvRight;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.view_top)
    LinearLayout viewTop;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.iv_pro_photo)
    RoundedImageView ivProPhoto;
    @BindView(R.id.tv_pro_name)
    TextView tvProName;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_pro_address)
    TextView tvProAddress;
    @BindView(R.id.tv_pro_number)
    TextView tvProNumber;
    @BindView(R.id.tv_pro_detail)
    TextView tvProDetail;
    @BindView(R.id.tv_pro_people)
    TextView tvProPeople;
    @BindView(R.id.tv_pro_run)
    TextView tvProRun;
    @BindView(R.id.tv_pro_peace)
    TextView tvProPeace;
    @BindView(R.id.recyclerView_peace)
    RecyclerView recyclerViewPeace;
    @BindView(R.id.recyclerView_detail)
    RecyclerView recyclerViewDetail;
    @BindView(R.id.recyclerView_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestScrollView;
    @BindView(R.id.ll_p_top)
    LinearLayout llPTop;
    @BindView(R.id.ll_tell_phone)
    LinearLayout llTellPhone;
    @BindView(R.id.iv_tell_phone)
    ImageView ivTellPhone;
    @BindView(R.id.tv_tell_phone)
    TextView tvTellPhone;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_go_die)
    ImageView ivGoDie;
    @BindView(R.id.ll_low)
    LinearLayout llLow;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_car)
    Button btnCar;
    /**
     * Raw list fed to XBanner. It receives the same path list as list_detail, so the banner and
     * the detail list show the same entries.
     */
    private List mBannerList = new ArrayList<>();
    private List<String> list_peace = new ArrayList<>();
    private List<String> list_detail = new ArrayList<>();
    private PeaceListAdapter mPeaceListAdapter;
    private DetailListAdapter mDetailListAdapter;
    /**
     * Mirrors the server's favorite flag. The load sets it, and each successful toggle flips it
     * along with the icon and label.
     */
    private boolean isCollection;
    private String id;
    /**
     * Intent extra "1" or "2"; it selects both the detail endpoint and the infotypeId sent when
     * toggling.
     */
    private String type;
    private String path;
    private SupplyNewsBean bean;
    private String name;
    private String phone;
    /**
     * Rebuilt on each click to carry id and name for the analytics event.
     */
    private Map<String, Object> music;
    /**
     * Intent extra "disable", default false; when true, the expired marker shows before any data
     * arrives.
     */
    private boolean pDisable;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("产品详情");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        pDisable=getIntent().getBooleanExtra("disable",false);
        // Without a non-blank id, no request is made and only a toast is shown, so the page stays
        // empty.
        if (StringUtils.isNotBlank(id)) {
            getSupplyList(id);
        }else {
            T.showShort(this,"跳转过程出现异常，请重新跳转");
        }
        if (pDisable){
            ivGoDie.setVisibility(View.VISIBLE);
        }
    }

    /*------------------------------------------网络请求区--------------------------------------------*/
    private void getSupplyList(String id) {
        // "1" picks the supply endpoint and "2" the agricultural one.
        if ("1".equals(type)) {
            path = "/gqdt/getSupplyInfoById";
        } else if ("2".equals(type)) {
            path = "/gqdt/getAgriculturalInfoById";
        }
        // GET with the id as a query parameter, parsed into ProductDetailBean and observed on the
        // main thread so the callbacks can touch views. The loading dialog opens on subscribe and
        // closes in doFinally, which runs after success, error or disposal.
        mDisposables.add(RxHttp.get(path)
                .add("id", id)
                .asClass(ProductDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    // A response without success updates nothing on screen.
                    if (bean.isSucess()) {
                        name=bean.getData().getGoodsName();
                        phone=bean.getData().getContactWay();
                        //解析数据
                        tvProTitle.setText(bean.getData().getGoodsName());
                        tvProAddress.setText(bean.getData().getAddress());
                        tvProDetail.setText(bean.getData().getGoodsDescribe());
                        tvProPeople.setText(bean.getData().getBusinessName());
                        // The first price becomes the header price; an empty price list leaves
                        // that text as the layout set it.
                        if (!bean.getData().getPriceList().isEmpty()) {
                            tvProPeace.setText(bean.getData().getPriceList().get(0));
                        }
                        // Lists are filled before initBanner and initRecyclerview run, so the
                        // adapters are created with their data already in place.
                        mBannerList.addAll(bean.getData().getPathList());
                        list_detail.addAll(bean.getData().getPathList());
                        list_peace.addAll(bean.getData().getPriceList());
                        //更新UI
                        initBanner();
                        initRecyclerview();
                        isCollection=bean.getData().isFavorite();
                        if (isCollection) {
                            ivCollection.setImageResource(R.mipmap.ic_shoucang2);
                            tvCollection.setText("已收藏");
                        }else {
                            ivCollection.setImageResource(R.mipmap.ic_shoucang);
                            tvCollection.setText("收藏");
                        }
                        //是否有效
                        if (!bean.getData().isReleaseStatus()){
                            ivGoDie.setVisibility(View.VISIBLE);
                        }
                    }
                }, t -> {
                    // Network or parse errors show their message in a toast and are logged under
                    // the "Rx" tag.
                    T.showShort(this, t.getMessage());
                    Log.e("Rx", "getSupplyList: " + t.getMessage());
                }));
    }
    //收藏或取消
    private void toUpdateFavorite(String id){
        // Maps the page type to the server's info type: "1" sends 1, "2" sends 3, and any other
        // value sends 0.
        int type_int=0;
        if ("1".equals(type)){
            type_int=1;
        }else if ("2".equals(type)){
            type_int=3;
        }
        mDisposables.add(RxHttp.get("/gqdt/toUpdateFavorite")
                .add("id",id)
                .add("infotypeId",type_int)
                .asClass(ProductDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(bean -> {
                    // Only a successful toggle changes the icon and label; a toast appears when
                    // adding a favorite, not when removing one.
                    if (bean.isSucess()){
                        if (isCollection){
                            ivCollection.setImageResource(R.mipmap.ic_shoucang);
                            tvCollection.setText("收藏");
                            isCollection=false;
                        }else {
                            ivCollection.setImageResource(R.mipmap.ic_shoucang2);
                            tvCollection.setText("已收藏");
                            isCollection=true;
                            T.showShort(this,"收藏成功");
                        }
                    }else if ("请先注册或登录".equals(bean.getMessage())){
                        UiManager.switcher(this, LoginActivity.class);
                    }
                },t -> {
                    T.showShort(this,t.getMessage());
                }));
    }

    /*--------------------------点击事件--------------------------------*/
    @OnClick({R.id.tab_iv_left, R.id.tab_iv_right, R.id.ll_collection, R.id.ll_tell_phone})
    public void onViewClicked(View view) {
        // tab_iv_right is wired to this method but has no case, so tapping it does nothing.
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.ll_tell_phone:
                // ACTION_DIAL needs a number; without one, the user only sees a "no phone info"
                // toast.
                if (StringUtils.isNotBlank(phone)){
                    callPhone(phone);
                }else {
                    T.showShort(this,"暂无电话信息");
                }
                //统计数据
                music = new HashMap<>();
                music.put("id",id);
                music.put("name",name);
                MobclickAgent.onEventObject(this,"go_to_phone",music);
                break;
            case R.id.ll_collection:
                // The event is logged right away, before the toggle request has any result.
                toUpdateFavorite(id);
                //统计数据
                music = new HashMap<>();
                music.put("id",id);
                music.put("name",name);
                MobclickAgent.onEventObject(this,"go_to_favorite",music);
                break;
        }
    }
/*---------------------------------------数据UI展示区----------------------------------*/
    private void initBanner() {
        //设置banner轮播数据源
        xbanner.setBannerData(mBannerList);
        // Auto-play advances the banner every 5000 ms.
        xbanner.setAutoPalyTime(5000);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner model is one entry from the path list and is loaded into that page's
                // ImageView.
                BitmapUtils.bitmapBanner(ProductDetailsActivity.this, (ImageView) view, model);
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
    }

    /**
     * Builds two vertical lists: prices from list_peace and detail images from list_detail.
     */
    private void initRecyclerview() {
        LinearLayoutManager manager_peace = new LinearLayoutManager(this);
        manager_peace.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager manager_detail = new LinearLayoutManager(this);
        manager_detail.setOrientation(LinearLayoutManager.VERTICAL);


            //提供适配器
            mPeaceListAdapter = new PeaceListAdapter(list_peace);
            recyclerViewPeace.setLayoutManager(manager_peace);
            recyclerViewPeace.setAdapter(mPeaceListAdapter);
            mDetailListAdapter=new DetailListAdapter(list_detail);
            recyclerViewDetail.setLayoutManager(manager_detail);
            recyclerViewDetail.setAdapter(mDetailListAdapter);
            // With nested scrolling off, the detail list moves together with the outer
            // NestedScrollView instead of scrolling on its own.
            recyclerViewDetail.setNestedScrollingEnabled(false);
        if (Build.VERSION.SDK_INT >23){
            nestScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first cancels pending requests, so their callbacks cannot update views of a
        // destroyed activity.
        mDisposables.dispose();
        super.onDestroy();
    }

    //打电话
    public void callPhone(String number) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }
}
