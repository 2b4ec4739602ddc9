/*
 * Looks up the views of GasRepairRecordActivity's layout, stores them in the activity's fields,
 * and routes clicks on the back arrow and the right-hand title text to the activity's onClick. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. The two clickable views are also kept here so that unbind can detach their
 * listeners. unbind reverses every assignment and may run only once; a second call throws
 * IllegalStateException.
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

public class GasRepairRecordActivity_ViewBinding implements Unbinder {
  private GasRepairRecordActivity target;

  private View tabIvLeftView;

  private View tabTvRightView;

  public GasRepairRecordActivity_ViewBinding(GasRepairRecordActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public GasRepairRecordActivity_ViewBinding(final GasRepairRecordActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names both the field and the click method bound to this id, so a missing
    // view can be traced in the failure message.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener ignores a quick repeat click, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onClick'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.recyclerViewPolling = Utils.findRequiredViewAsType(source, R.id.recyclerView_polling, "field 'recyclerViewPolling'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GasRepairRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated unbind fails at the check above.
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabTvRight = null;
    target.viewTop = null;
    target.recyclerViewPolling = null;
    target.smart = null;

    // The listeners call back into target, so removing them drops this object's last references to
    // the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
  }
}
