/*
 * Shows one purchase listing, fetched by the id in the launching Intent, and lets the user toggle
 * it as a favorite or dial its contact number. initView reads the extras and calls getSupplyList.
 * On the main thread, getSupplyList fills the text views, sets the favorite icon from the server
 * flag, stores the phone number and builds the image list. The click handler and toUpdateFavorite
 * later read the isCollection and phone fields set by that response. Favorite and dial clicks also
 * send an analytics event carrying the id and name fields.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase;

import android.content.Intent;
import android.net.Uri;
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

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.supply.purchase.bean.PurchaseDetailBean;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.adapter.DetailListAdapter;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.ProductDetailBean;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class PurchaseProductActivity extends BaseActivity {
  @BindView(R.id.tab_iv_left)
  ImageView tabIvLeft;
  @BindView(R.id.tab_tv_top_title)
  TextView tabTvTopTitle;
  @BindView(R.id.tab_tv_right)
  TextView tabTvRight;
  @BindView(R.id.tab_iv_right)
  ImageView tabIvRight;
  @BindView(R.id.tv_purchase_p_name)
  TextView tvPurchasePName;
  @BindView(R.id.tv_purchase_p_number)
  TextView tvPurchasePNumber;
  @BindView(R.id.tv_purchase_p_type)
  TextView tvPurchasePType;
  @BindView(R.id.tv_purchase_p_c_address)
  TextView tvPurchasePCAddress;
  @BindView(R.id.tv_purchase_p_s_address)
  TextView tvPurchasePSAddress;
  @BindView(R.id.iv_purchase_p)
  ImageView ivPurchaseP;
  @BindView(R.id.iv_collection)
  ImageView ivCollection;
  @BindView(R.id.tv_collection)
  TextView tvCollection;
  @BindView(R.id.iv_tell_phone)
  ImageView ivTellPhone;
  @BindView(R.id.tv_tell_phone)
  TextView tvTellPhone;
  @BindView(R.id.btn_car)
  Button btnCar;
  @BindView(R.id.btn_buy)
  Button btnBuy;
  @BindView(R.id.ll_low)
  LinearLayout llLow;
  @BindView(R.id.tv_p_person)
  TextView tvPPerson;
  @BindView(R.id.tv_purchase_p_describe)
  TextView tvPurchasePDescribe;
  @BindView(R.id.recyclerView_purchase)
  RecyclerView recyclerViewPurchase;
  @BindView(R.id.iv_go_die)
  ImageView ivGoDie;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  @BindView(R.id.ll_collection)
  LinearLayout llCollection;
  @BindView(R.id.ll_tell_phone)
  LinearLayout llTellPhone;
  private boolean pDisable;//采购的商品是否下架
  private String id;
  //判断当前商品是否收藏
  private boolean isCollection;
  /**
   * Stays null until a successful detail response sets it, so a dial click before then shows the
   * no-phone toast.
   */
  private String phone;
  /**
   * Image paths from the response are appended here and this same list is handed to the adapter in
   * initPhoto.
   */
  private List<String> list_detail = new ArrayList<>();
  private DetailListAdapter mDetailListAdapter;
  /**
   * Rebuilt on each favorite or dial click as the analytics event payload.
   */
  private Map<String, Object> music;
  private String name;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_purchase_product;
  }

  @Override
  protected void initView() {
    super.initView();
    // A missing extra gives null, which fails the blank check below, so no request is made and
    // only a toast appears.
    id = getIntent().getStringExtra("id");
    tabIvLeft.setImageResource(R.mipmap.ic_go_back);
    tabTvTopTitle.setText("采购详情");
    //如果pDisable是true说明当前采购商品的信息已经被下架，如果是false就没有被下架
    pDisable = getIntent().getBooleanExtra("disable", false);
    if (StringUtils.isNotBlank(id)) {
      getSupplyList(id);
    } else {
      T.showShort(this, "跳转过程出现异常，请重新跳转");
    }

    // The overlay can be shown here from the extra before any response, and the response can also
    // show it; nothing in this class hides it again.
    if (pDisable) {
      ivGoDie.setVisibility(View.VISIBLE);
    }

  }

  /**
   * 商品图片合集RecyclerView
   */
  private void initPhoto() {
    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
    mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // The adapter is created only after the response has filled list_detail, so it starts with
    // every image path.
    mDetailListAdapter = new DetailListAdapter(list_detail);
    recyclerViewPurchase.setLayoutManager(mLinearLayoutManager);
    recyclerViewPurchase.setAdapter(mDetailListAdapter);
    // Turning off nested scrolling lets the list scroll together with the outer NestedScrollView
    // instead of on its own.
    recyclerViewPurchase.setNestedScrollingEnabled(false);
  }

  //根据采购详情id获得采购商品详情信息
  private void getSupplyList(String purchaseID) {
    // The loading dialog opens on subscribe and doFinally closes it after success, error or
    // disposal; results are observed on the main thread because the handler updates views.
    RxHttp.get("/gqdt/getPurchaseInfoById")
      .add("id", purchaseID)
      .asClass(PurchaseDetailBean.class)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> DialogManager.showLoading(PurchaseProductActivity.this))
      .doFinally(() -> DialogManager.closeLoading(PurchaseProductActivity.this))
      .subscribe(purchaseDetailBean -> {
        // On a non-success flag nothing is shown, and isCollection keeps its default false.
        if (purchaseDetailBean.isSucess()) {
          //获得拨打电话号码
          phone=purchaseDetailBean.getData().getContactWay();
          //采购标题
          tvPurchasePName.setText(purchaseDetailBean.getData().getGoodsName());
          //采购数量
          tvPurchasePNumber.setText(purchaseDetailBean.getData().getPurchaseAmount());
          //采购周期
          tvPurchasePType.setText(purchaseDetailBean.getData().getPurchaseFrequency());
          //采购商地址
          tvPurchasePCAddress.setText(purchaseDetailBean.getData().getPurchaseAddr());
          //配送至
          tvPurchasePSAddress.setText(purchaseDetailBean.getData().getAddress());
          //商户名称
          tvPPerson.setText(purchaseDetailBean.getData().getBusinessName());
          //采购详情
          tvPurchasePDescribe.setText(purchaseDetailBean.getData().getGoodsDescribe());
          //判断是否收藏
          isCollection = purchaseDetailBean.getData().isIsFavorite();
          // true maps to the filled icon and "已收藏"; false maps to the outline icon and "收藏";
          // toUpdateFavorite uses the same pairs when it flips the state.
          if (isCollection) {
            ivCollection.setImageResource(R.mipmap.ic_shoucang2);
            tvCollection.setText("已收藏");
          } else {
            ivCollection.setImageResource(R.mipmap.ic_shoucang);
            tvCollection.setText("收藏");
          }
          //判断商品是否被下架
          if (purchaseDetailBean.getData().isReleaseStatus()) {
          } else {
            ivGoDie.setVisibility(View.VISIBLE);
          }
          //商品图片列表
          list_detail.addAll(purchaseDetailBean.getData().getPathList());
          // This must run after addAll; each successful response builds a new adapter around the
          // shared list.
          initPhoto();
        }
      }, throwable -> {
        //请求失败显示信息
        T.showShort(this, throwable.getMessage());
      });
  }


  @OnClick({R.id.tv_collection, R.id.ll_collection, R.id.tab_iv_left, R.id.tab_iv_right, R.id.ll_tell_phone,
      R.id.tv_tell_phone, R.id.btn_car, R.id.btn_buy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tab_iv_left:
        finish();
        break;
      // The request is sent before the event is logged, and the favorite state changes only later,
      // when the response arrives.
      case R.id.ll_collection:
        //收藏
        toUpdateFavorite(id);
        //友盟统计
        music = new HashMap<>();
        music.put("id", id);
        music.put("name", name);
        MobclickAgent.onEventObject(this, "go_to_favorite", music);
        break;
      case R.id.ll_tell_phone:
        // With a blank number a toast appears instead of the dialer, but the event below is still
        // logged.
        if (StringUtils.isNotBlank(phone)) {
          callPhone(phone);
        } else {
          T.showShort(this, "暂无电话信息");
        }
        music = new HashMap<>();
        music.put("id", id);
        music.put("name", name);
        MobclickAgent.onEventObject(this, "go_to_phone", music);
        break;
      default:
        break;
    }
  }

  /**
   * 收藏商品
   * @param id
   */
  private void toUpdateFavorite(String id) {
    // On success the local flag is flipped rather than read from the response, so the icon stays
    // correct only while isCollection matched the server before the call.
    RxHttp.get("/gqdt/toUpdateFavorite")
      .add("id", id)
      .add("infotypeId", 2)
      .asClass(ProductDetailBean.class)
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> DialogManager.showLoading(this))
      .doFinally(() -> DialogManager.closeLoading(this))
      .subscribe(productDetailBean -> {
        if (productDetailBean.isSucess()) {
          //请求成功,切换收藏状态
          if (isCollection) {
            ivCollection.setImageResource(R.mipmap.ic_shoucang);
            tvCollection.setText("收藏");
            isCollection = false;
          } else {
            ivCollection.setImageResource(R.mipmap.ic_shoucang2);
            tvCollection.setText("已收藏");
            isCollection = true;
            // The toast appears only when a favorite is added, not when one is removed.
            T.showShort(this, "收藏成功");
          }
        } else {
          //收藏失败
          if ("请先注册或登录".equals(productDetailBean.getMessage())) {
            //如果没有登陆,跳转登录页
            UiManager.switcher(this, LoginActivity.class);
          }
        }
      }, throwable -> {
        //请求失败显示信息
        T.showShort(this, throwable.getMessage());
      });
  }

  //打电话的方法
  public void callPhone(String telnum) {
    // ACTION_DIAL opens the dialer with the number filled in and the user places the call; for
    // example "123" becomes the URI "tel:123".
    Intent intent = new Intent(Intent.ACTION_DIAL);
    Uri data = Uri.parse("tel:" + telnum);
    intent.setData(data);
    startActivity(intent);
  }
}
