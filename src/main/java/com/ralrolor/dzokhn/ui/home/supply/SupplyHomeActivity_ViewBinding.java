/*
 * Connects SupplyHomeActivity's annotated fields to views in its layout. The constructor finds
 * each view by id, checks its type, assigns it to the activity, and sets click listeners on the
 * two top-bar icons that call onViewClicked. unbind reverses this by clearing every field and
 * listener, and it can run only once.
 */
package com.ralrolor.dzokhn.ui.home.supply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.weight.BottomBar;

public class SupplyHomeActivity_ViewBinding implements Unbinder {
  private SupplyHomeActivity target;

  private View tabIvRightView;
  private View tabIvLeftView;

  public SupplyHomeActivity_ViewBinding(SupplyHomeActivity target) {
    // Searches from the window's decor view, so this only works after setContentView has put the
    // layout in place.
    this(target, target.getWindow().getDecorView());
  }

  public SupplyHomeActivity_ViewBinding(final SupplyHomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_right, "field 'tabIvRight' and method 'onViewClicked'");
    target.tabIvRight = Utils.castView(view, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    tabIvRightView = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flTabContainer = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'flTabContainer'", FrameLayout.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", LinearLayout.class);
    target.tabTvRight = Utils.findRequiredViewAsType(source, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SupplyHomeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.flTabContainer = null;
    target.bottomBar = null;
    target.tabIvLeft = null;
    target.viewTop = null;
    target.tabTvRight = null;

    // Removes the listeners so the views no longer hold the activity through them.
    tabIvRightView.setOnClickListener(null);
    tabIvRightView = null;
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
