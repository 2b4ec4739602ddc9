/*
 * Connects CityHomeFragment's annotated fields to views found by id in the inflated layout, and
 * routes clicks on the two location labels to onViewClicked. Each lookup requires the view to
 * exist and to have the expected type, and throws otherwise. unbind clears the same fields and
 * listeners and may run only once.
 */
package com.ralrolor.dzokhn.ui.home.location;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class CityHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private CityHomeFragment target;

  /**
   * Kept so that unbind can remove the click listener from this label.
   */
  private View viewCityLocation;

  private View viewReLocation;

  @UiThread
  public CityHomeFragment_ViewBinding(final CityHomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewNow = Utils.findRequiredViewAsType(source, R.id.recyclerView_now, "field 'recyclerViewNow'", RecyclerView.class);
    // Fetched as a plain View first, so the same reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_city_location, "field 'tvCityLocation' and method 'onViewClicked'");
    target.tvCityLocation = Utils.castView(view, R.id.tv_city_location, "field 'tvCityLocation'", TextView.class);
    viewCityLocation = view;
    // The debouncing listener drops clicks that come too soon after the previous one before
    // forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewHot = Utils.findRequiredViewAsType(source, R.id.recyclerView_hot, "field 'recyclerViewHot'", RecyclerView.class);
    target.recyclerViewAll = Utils.findRequiredViewAsType(source, R.id.recyclerView_all, "field 'recyclerViewAll'", RecyclerView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerViewSearch'", RecyclerView.class);
    target.tvCityNowLook = Utils.findRequiredViewAsType(source, R.id.tv_city_now_look, "field 'tvCityNowLook'", TextView.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_ScrollView, "field 'myScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_re_location, "field 'tvReLocation' and method 'onViewClicked'");
    target.tvReLocation = Utils.castView(view, R.id.tv_re_location, "field 'tvReLocation'", TextView.class);
    viewReLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    target.llLocationTitle = Utils.findRequiredViewAsType(source, R.id.ll_location_title, "field 'llLocationTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityHomeFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNow = null;
    target.tvCityLocation = null;
    target.recyclerViewHot = null;
    target.recyclerViewAll = null;
    target.recyclerViewSearch = null;
    target.tvCityNowLook = null;
    target.myScrollView = null;
    target.tvReLocation = null;
    target.rlLocation = null;
    target.llLocationTitle = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // classes.
    viewCityLocation.setOnClickListener(null);
    viewCityLocation = null;
    viewReLocation.setOnClickListener(null);
    viewReLocation = null;
  }
}
