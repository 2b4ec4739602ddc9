/*
 * Connects the activity's annotated fields and click method to the views in its layout. The
 * constructor looks up each id under the source view and checks its type before assigning the
 * target field. For each clickable id it adds a debouncing listener that forwards to
 * onViewClicked, and it keeps that view so unbind can detach the listener. unbind nulls every
 * field and listener, and a second call throws.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class PurchaseProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private PurchaseProductActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View tabIvLeftView;
  private View tabIvRightView;
  private View tvCollectionView;
  private View tvTellPhoneView;
  private View btnCarView;
  private View btnBuyView;
  private View llCollectionView;
  private View llTellPhoneView;

  /**
   * The decor view is the lookup root, so the layout must already be set on the window before
   * binding.
   */
  public PurchaseProductActivity_ViewBinding(PurchaseProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseProductActivity_ViewBinding(final PurchaseProductActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not in the layout, this throws, and the description string names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    // castView fails with the field description if the view's type is not ImageView, instead of
    // failing later on use.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // finished, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and type check
    // in one call.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_right, "field 'tabIvRight' and method 'onViewClicked'");
    target.tabIvRight = Utils.castView(view, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    tabIvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.tvPurchasePName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_p_name, "field 'tvPurchasePName'", TextView.class);
    target.tvPurchasePNumber = Utils.findRequiredViewAsType(source, R.id.tv_purchase_p_number, "field 'tvPurchasePNumber'", TextView.class);
    target.tvPurchasePType = Utils.findRequiredViewAsType(source, R.id.tv_purchase_p_type, "field 'tvPurchasePType'", TextView.class);
    target.tvPurchasePCAddress = Utils.findRequiredViewAsType(source, R.id.tv_purchase_p_c_address, "field 'tvPurchasePCAddress'", TextView.class);
    target.tvPurchasePSAddress = Utils.findRequiredViewAsType(source, R.id.tv_purchase_p_s_address, "field 'tvPurchasePSAddress'", TextView.class);
    target.ivPurchaseP = Utils.findRequiredViewAsType(source, R.id.iv_purchase_p, "field 'ivPurchaseP'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTellPhone = Utils.findRequiredViewAsType(source, R.id.iv_tell_phone, "field 'ivTellPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tell_phone, "field 'tvTellPhone' and method 'onViewClicked'");
    target.tvTellPhone = Utils.castView(view, R.id.tv_tell_phone, "field 'tvTellPhone'", TextView.class);
    tvTellPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart and buy buttons get a forwarding listener like the others; what happens on a click
    // is decided by the activity's switch.
    view = Utils.findRequiredView(source, R.id.btn_car, "field 'btnCar' and method 'onViewClicked'");
    target.btnCar = Utils.castView(view, R.id.btn_car, "field 'btnCar'", Button.class);
    btnCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLow = Utils.findRequiredViewAsType(source, R.id.ll_low, "field 'llLow'", LinearLayout.class);
    target.tvPPerson = Utils.findRequiredViewAsType(source, R.id.tv_p_person, "field 'tvPPerson'", TextView.class);
    target.tvPurchasePDescribe = Utils.findRequiredViewAsType(source, R.id.tv_purchase_p_describe, "field 'tvPurchasePDescribe'", TextView.class);
    target.recyclerViewPurchase = Utils.findRequiredViewAsType(source, R.id.recyclerView_purchase, "field 'recyclerViewPurchase'", RecyclerView.class);
    target.ivGoDie = Utils.findRequiredViewAsType(source, R.id.iv_go_die, "field 'ivGoDie'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Both the collection row and its text view forward to onViewClicked, and the activity's
    // switch tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tell_phone, "field 'llTellPhone' and method 'onViewClicked'");
    target.llTellPhone = Utils.castView(view, R.id.ll_tell_phone, "field 'llTellPhone'", LinearLayout.class);
    llTellPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseProductActivity target = this.target;
    // A second unbind throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind sees null even if a step below throws.
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.tvPurchasePName = null;
    target.tvPurchasePNumber = null;
    target.tvPurchasePType = null;
    target.tvPurchasePCAddress = null;
    target.tvPurchasePSAddress = null;
    target.ivPurchaseP = null;
    target.ivCollection = null;
    target.tvCollection = null;
    target.ivTellPhone = null;
    target.tvTellPhone = null;
    target.btnCar = null;
    target.btnBuy = null;
    target.llLow = null;
    target.tvPPerson = null;
    target.tvPurchasePDescribe = null;
    target.recyclerViewPurchase = null;
    target.ivGoDie = null;
    target.scrollView = null;
    target.llCollection = null;
    target.llTellPhone = null;

    // Removing each listener stops the view from holding the anonymous listener, which in turn
    // holds the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    tabIvRightView.setOnClickListener(null);
    tabIvRightView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvTellPhoneView.setOnClickListener(null);
    tvTellPhoneView = null;
    btnCarView.setOnClickListener(null);
    btnCarView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llTellPhoneView.setOnClickListener(null);
    llTellPhoneView = null;
  }
}
