/*
 * Binds GasPollingRecordActivity's recycler, back arrow, title and refresh layout from its view
 * tree, and gives the back arrow a debounced listener that calls the target's onClick. unbind
 * nulls all four fields and detaches that listener, and it throws IllegalStateException if the
 * binding was already cleared.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GasPollingRecordActivity_ViewBinding implements Unbinder {
  private GasPollingRecordActivity target;

  /**
   * Holds the back-arrow view only so unbind can clear its listener.
   */
  private View view2131297052;

  @UiThread
  public GasPollingRecordActivity_ViewBinding(GasPollingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasPollingRecordActivity_ViewBinding(final GasPollingRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent, so all four views must exist in the
    // activity's layout before the binding is created.
    target.recyclerViewPolling = Utils.findRequiredViewAsType(source, R.id.recyclerView_polling, "field 'recyclerViewPolling'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view2131297052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasPollingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPolling = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.smart = null;

    // Removing the listener drops the anonymous class's reference to the target, which the view
    // would otherwise keep holding.
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
  }
}
