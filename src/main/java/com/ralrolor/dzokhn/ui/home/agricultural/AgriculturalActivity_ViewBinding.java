/*
 * Connects an AgriculturalActivity to the views of its inflated layout. The constructor looks up
 * sixteen views by id and stores them in the activity's fields. It also attaches debounced click
 * listeners to six of those views, and all six forward to the activity's onViewClicked. The six
 * clickable views are kept here as well, so that unbind can detach their listeners after clearing
 * the activity fields. unbind may run once; because it clears the target, a second call throws.
 */
package com.ralrolor.dzokhn.ui.home.agricultural;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgriculturalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private AgriculturalActivity target;

  /**
   * Clickable views are held here so unbind can still remove their listeners after the matching
   * activity fields are nulled.
   */
  private View clickTabIvLeft, clickBtnAgriculturalSearch, clickLlSupplyClass, clickLlAgriculturalRank, clickIvSupplyMore, clickIvTop;

  /**
   * Uses the activity's window decor view as the lookup root, so the activity's content must
   * already be set or the required lookups fail.
   */
  public AgriculturalActivity_ViewBinding(AgriculturalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required variants, which throw if the id is absent from source
   * or the view has a different type; the quoted string only names the field in that error. The
   * click handlers capture the final target, so they keep calling the activity until unbind
   * removes them.
   */
  public AgriculturalActivity_ViewBinding(final AgriculturalActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same reference can be cast into the field and also kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    clickTabIvLeft = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap reaches onViewClicked once; the handler gets the clicked view
    // and must tell the six sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    target.edtAgriculturalSearch = Utils.findRequiredViewAsType(source, R.id.edt_agricultural_search, "field 'edtAgriculturalSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_agricultural_search, "field 'btnAgriculturalSearch' and method 'onViewClicked'");
    target.btnAgriculturalSearch = Utils.castView(view, R.id.btn_agricultural_search, "field 'btnAgriculturalSearch'", Button.class);
    clickBtnAgriculturalSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAgriculturalClass = Utils.findRequiredViewAsType(source, R.id.tv_agricultural_class, "field 'tvAgriculturalClass'", TextView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_supply_class, "field 'llSupplyClass' and method 'onViewClicked'");
    target.llSupplyClass = Utils.castView(view, R.id.ll_supply_class, "field 'llSupplyClass'", LinearLayout.class);
    clickLlSupplyClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSupplyRank = Utils.findRequiredViewAsType(source, R.id.tv_supply_rank, "field 'tvSupplyRank'", TextView.class);
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_agricultural_rank, "field 'llAgriculturalRank' and method 'onViewClicked'");
    target.llAgriculturalRank = Utils.castView(view, R.id.ll_agricultural_rank, "field 'llAgriculturalRank'", LinearLayout.class);
    clickLlAgriculturalRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_supply_more, "field 'ivSupplyMore' and method 'onViewClicked'");
    target.ivSupplyMore = Utils.castView(view, R.id.iv_supply_more, "field 'ivSupplyMore'", ImageView.class);
    clickIvSupplyMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no click handler; the list and the refresh container are only handed to
    // the activity.
    target.recyclerViewAgricultural = Utils.findRequiredViewAsType(source, R.id.recyclerView_agricultural, "field 'recyclerViewAgricultural'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    clickIvTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgriculturalActivity target = this.target;
    // Reading target into a local first lets this check reject a second call, since the field is
    // cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.edtAgriculturalSearch = null;
    target.btnAgriculturalSearch = null;
    target.tvAgriculturalClass = null;
    target.ivTwo = null;
    target.llSupplyClass = null;
    target.tvSupplyRank = null;
    target.ivThree = null;
    target.llAgriculturalRank = null;
    target.ivSupplyMore = null;
    target.recyclerViewAgricultural = null;
    target.refreshLayout = null;
    target.ivTop = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity through the
    // captured target.
    clickTabIvLeft.setOnClickListener(null);
    clickTabIvLeft = null;
    clickBtnAgriculturalSearch.setOnClickListener(null);
    clickBtnAgriculturalSearch = null;
    clickLlSupplyClass.setOnClickListener(null);
    clickLlSupplyClass = null;
    clickLlAgriculturalRank.setOnClickListener(null);
    clickLlAgriculturalRank = null;
    clickIvSupplyMore.setOnClickListener(null);
    clickIvSupplyMore = null;
    clickIvTop.setOnClickListener(null);
    clickIvTop = null;
  }
}
