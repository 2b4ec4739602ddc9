/*
 * Connects MyRepair2Activity's twelve views to its fields by id and sends clicks on the back icon
 * and both action buttons to onViewClicked. These clicks go through debounced listeners, so quick
 * repeat taps collapse into one call. The one-argument constructor searches the window's decor
 * view. unbind clears every field and listener and refuses to run a second time.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class MyRepair2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private MyRepair2Activity target;

  /**
   * Each clickable view is kept in its own field, as here and for the two buttons, so unbind can
   * remove exactly the listeners it set.
   */
  private View tabIvLeftViewRef;

  private View btnAcOneViewRef;

  private View btnAcTwoViewRef;

  public MyRepair2Activity_ViewBinding(MyRepair2Activity target) {
    // The layout must be set before this runs, since every lookup is required and fails on a
    // missing id.
    this(target, target.getWindow().getDecorView());
  }

  public MyRepair2Activity_ViewBinding(final MyRepair2Activity target, View source) {
    this.target = target;

    View view;
    // Looking the view up first and casting it afterwards lets the same View serve both the field
    // and the listener; the cast fails with the field name in its message if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use a single call that combines the lookup and the type check.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tvAcCodeOne = Utils.findRequiredViewAsType(source, R.id.tv_ac_code_one, "field 'tvAcCodeOne'", TextView.class);
    target.tvAcStateOne = Utils.findRequiredViewAsType(source, R.id.tv_ac_state_one, "field 'tvAcStateOne'", TextView.class);
    target.tvAcCodeTwo = Utils.findRequiredViewAsType(source, R.id.tv_ac_code_two, "field 'tvAcCodeTwo'", TextView.class);
    target.tvAcStateTwo = Utils.findRequiredViewAsType(source, R.id.tv_ac_state_two, "field 'tvAcStateTwo'", TextView.class);
    target.llAcTwo = Utils.findRequiredViewAsType(source, R.id.ll_ac_two, "field 'llAcTwo'", LinearLayout.class);
    target.tvAcName = Utils.findRequiredViewAsType(source, R.id.tv_ac_name, "field 'tvAcName'", TextView.class);
    target.tvAcId = Utils.findRequiredViewAsType(source, R.id.tv_ac_id, "field 'tvAcId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_one, "field 'btnAcOne' and method 'onViewClicked'");
    target.btnAcOne = Utils.castView(view, R.id.btn_ac_one, "field 'btnAcOne'", Button.class);
    btnAcOneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_two, "field 'btnAcTwo' and method 'onViewClicked'");
    target.btnAcTwo = Utils.castView(view, R.id.btn_ac_two, "field 'btnAcTwo'", Button.class);
    btnAcTwoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llOne is bound last; the lookups are independent, so their order does not affect the result.
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyRepair2Activity target = this.target;
    // A repeated unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tvAcCodeOne = null;
    target.tvAcStateOne = null;
    target.tvAcCodeTwo = null;
    target.tvAcStateTwo = null;
    target.llAcTwo = null;
    target.tvAcName = null;
    target.tvAcId = null;
    target.btnAcOne = null;
    target.btnAcTwo = null;
    target.llOne = null;

    // Detaching the listeners removes the anonymous handlers' hold on the activity; the view
    // references are then dropped as well.
    tabIvLeftViewRef.setOnClickListener(null);
    tabIvLeftViewRef = null;
    btnAcOneViewRef.setOnClickListener(null);
    btnAcOneViewRef = null;
    btnAcTwoViewRef.setOnClickListener(null);
    btnAcTwoViewRef = null;
  }
}
