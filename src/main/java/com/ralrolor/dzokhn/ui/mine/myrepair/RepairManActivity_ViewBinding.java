/*
 * Binds RepairManActivity's title bar views, tab layout and pager by resource id, searching the
 * decor view when only the activity is given. A debounced click listener on the back icon calls
 * the activity's no-argument onViewClicked(). unbind() nulls the five bound fields and detaches
 * that listener; a second call throws IllegalStateException.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrolor.dzokhn.R;

public class RepairManActivity_ViewBinding implements Unbinder {
  private RepairManActivity target;

  /**
   * Stored apart from the target's field so unbind can remove the listener after that field is
   * nulled.
   */
  private View tabIvLeftView;

  public RepairManActivity_ViewBinding(RepairManActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairManActivity_ViewBinding(final RepairManActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RepairManActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
