/*
 * Butter Knife binder for DemandFragment. The constructor looks up the tab strip and pager in the
 * inflated view and stores them in the fragment's fields. unbind() nulls those fields and drops
 * its own reference to the fragment.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.demand;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrolor.dzokhn.R;

public class DemandFragment_ViewBinding implements Unbinder {
  private DemandFragment target;

  public DemandFragment_ViewBinding(DemandFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DemandFragment target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
