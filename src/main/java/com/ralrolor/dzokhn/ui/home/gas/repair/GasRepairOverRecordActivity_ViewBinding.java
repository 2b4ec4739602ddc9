/*
 * Binds GasRepairOverRecordActivity's views by id from the given root and routes clicks on the
 * back arrow and on the right-hand title text to the activity's onClick. The clicked view is
 * passed along so the activity can branch on its id. unbind clears the fields and both listeners
 * and fails if it is called twice.
 */
package com.ralrolor.dzokhn.ui.home.gas.repair;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GasRepairOverRecordActivity_ViewBinding implements Unbinder {
  private GasRepairOverRecordActivity target;

  private View tabIvLeftView;

  /**
   * Kept, like tabIvLeftView, only so unbind can remove its listener.
   */
  private View tabTvRightView;

  public GasRepairOverRecordActivity_ViewBinding(GasRepairOverRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GasRepairOverRecordActivity_ViewBinding(final GasRepairOverRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onClick switches on its id.
        target.onClick(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onClick'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.recyclerViewPolling = Utils.findRequiredViewAsType(source, R.id.recyclerView_polling, "field 'recyclerViewPolling'", RecyclerView.class);
    // The refresh layout must be a SmartRefreshLayout, since the activity calls its refresh and
    // load-more methods.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GasRepairOverRecordActivity target = this.target;
    // Guards against a second unbind on the same instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.recyclerViewPolling = null;
    target.smart = null;

    // Both listeners capture the activity, so each one is removed before its view reference is
    // dropped.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
  }
}
