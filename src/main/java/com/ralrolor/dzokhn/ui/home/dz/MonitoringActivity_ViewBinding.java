/*
 * Connects MonitoringActivity's four annotated view fields to views found by id, and clears them
 * in unbind. The one-argument constructor searches the activity's decor view. Every lookup throws
 * if the id is missing or the view has another type.
 */
package com.ralrolor.dzokhn.ui.home.dz;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrolor.dzokhn.R;

public class MonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private MonitoringActivity target;

  public MonitoringActivity_ViewBinding(MonitoringActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitoringActivity_ViewBinding(MonitoringActivity target, View source) {
    this.target = target;

    target.flDz = Utils.findRequiredViewAsType(source, R.id.fl_dz, "field 'flDz'", FrameLayout.class);
    target.bnvDz = Utils.findRequiredViewAsType(source, R.id.bnv_dz, "field 'bnvDz'", BottomNavigationView.class);
    target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitoringActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flDz = null;
    target.bnvDz = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
  }
}
