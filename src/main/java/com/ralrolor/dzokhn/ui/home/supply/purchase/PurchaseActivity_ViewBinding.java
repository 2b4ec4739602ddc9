/*
 * Connects PurchaseActivity's annotated view fields to views looked up by id under a source view,
 * and forwards clicks from seven views to onViewClicked. The constructor finds, casts and assigns
 * each view and keeps a reference to each clickable one. unbind later nulls every field and
 * removes those listeners. Binding must happen after the layout exists, because a lookup throws
 * for an id it cannot find.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PurchaseActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View tabIvLeftClick;
  private View btnPurchaseSearchClick;
  private View llPurchaseProductionClick;
  private View llPurchaseClassClick;
  private View llPurchaseRankClick;
  private View ivPurchaseMoreClick;
  private View ivTopClick;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception if
    // the id is not found.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    // Casts to ImageView; a view of another type throws, with the field name in the message.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClick = view;
    // The debouncing listener drops a tap that arrives before the previous one has been
    // dispatched, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same method, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtPurchaseSearch = Utils.findRequiredViewAsType(source, R.id.edt_purchase_search, "field 'edtPurchaseSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_purchase_search, "field 'btnPurchaseSearch' and method 'onViewClicked'");
    target.btnPurchaseSearch = Utils.castView(view, R.id.btn_purchase_search, "field 'btnPurchaseSearch'", Button.class);
    btnPurchaseSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPurchaseProduction = Utils.findRequiredViewAsType(source, R.id.tv_purchase_production, "field 'tvPurchaseProduction'", TextView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_production, "field 'llPurchaseProduction' and method 'onViewClicked'");
    target.llPurchaseProduction = Utils.castView(view, R.id.ll_purchase_production, "field 'llPurchaseProduction'", LinearLayout.class);
    llPurchaseProductionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPurchaseClass = Utils.findRequiredViewAsType(source, R.id.tv_purchase_class, "field 'tvPurchaseClass'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_class, "field 'llPurchaseClass' and method 'onViewClicked'");
    target.llPurchaseClass = Utils.castView(view, R.id.ll_purchase_class, "field 'llPurchaseClass'", LinearLayout.class);
    llPurchaseClassClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPurchaseRank = Utils.findRequiredViewAsType(source, R.id.tv_purchase_rank, "field 'tvPurchaseRank'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_purchase_rank, "field 'llPurchaseRank' and method 'onViewClicked'");
    target.llPurchaseRank = Utils.castView(view, R.id.ll_purchase_rank, "field 'llPurchaseRank'", LinearLayout.class);
    llPurchaseRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_purchase_more, "field 'ivPurchaseMore' and method 'onViewClicked'");
    target.ivPurchaseMore = Utils.castView(view, R.id.iv_purchase_more, "field 'ivPurchaseMore'", ImageView.class);
    ivPurchaseMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh container are needed only as fields, with no click handling.
    target.recyclerViewPurchase = Utils.findRequiredViewAsType(source, R.id.recyclerView_purchase, "field 'recyclerViewPurchase'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_purchase, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, and an override must call through to this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second call throws here rather than failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    this.target = null;

    // After these assignments the activity no longer refers to any bound view.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtPurchaseSearch = null;
    target.btnPurchaseSearch = null;
    target.tvPurchaseProduction = null;
    target.ivOne = null;
    target.llPurchaseProduction = null;
    target.tvPurchaseClass = null;
    target.ivTwo = null;
    target.llPurchaseClass = null;
    target.tvPurchaseRank = null;
    target.ivThree = null;
    target.llPurchaseRank = null;
    target.ivPurchaseMore = null;
    target.recyclerViewPurchase = null;
    target.refreshLayout = null;
    target.ivTop = null;

    // Listeners are removed through the stored views because the target fields were already nulled
    // above.
    tabIvLeftClick.setOnClickListener(null);
    tabIvLeftClick = null;
    btnPurchaseSearchClick.setOnClickListener(null);
    btnPurchaseSearchClick = null;
    llPurchaseProductionClick.setOnClickListener(null);
    llPurchaseProductionClick = null;
    llPurchaseClassClick.setOnClickListener(null);
    llPurchaseClassClick = null;
    llPurchaseRankClick.setOnClickListener(null);
    llPurchaseRankClick = null;
    ivPurchaseMoreClick.setOnClickListener(null);
    ivPurchaseMoreClick = null;
    ivTopClick.setOnClickListener(null);
    ivTopClick = null;
  }
}
