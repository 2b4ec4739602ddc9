/*
 * Binds GasPollingHomeActivity's back arrow, title and two image buttons from the activity's view
 * tree. Each of the three clickable views gets a debounced listener that passes the clicked view
 * to the target's single onClick(View), which tells them apart by id. unbind nulls the four fields
 * and removes each listener, and it throws if called twice.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class GasPollingHomeActivity_ViewBinding implements Unbinder {
  private GasPollingHomeActivity target;

  /**
   * The three view fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view2131297052;

  private View view2131296386;

  private View view2131296411;

  @UiThread
  public GasPollingHomeActivity_ViewBinding(GasPollingHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasPollingHomeActivity_ViewBinding(final GasPollingHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view2131297052 = view;
    // Passing p0 through matters: onClick switches on view.getId(), so handing it a different view
    // would run the wrong branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    // Each clickable view is found once and used for both the field cast and the listener, so the
    // field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'onClick'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", ImageView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", ImageView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GasPollingHomeActivity target = this.target;
    // target doubles as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.btnOne = null;
    target.btnTwo = null;

    view2131297052.setOnClickListener(null);
    view2131297052 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
