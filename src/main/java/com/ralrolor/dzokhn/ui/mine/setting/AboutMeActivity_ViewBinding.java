/*
 * Connects AboutMeActivity's annotated fields and its click handler to views found under a root
 * view, and undoes that link on unbind. The one-argument constructor uses the activity window's
 * decor view as the root. The back image and the about row are also kept in this object, so unbind
 * can remove their listeners after the activity's fields are nulled.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  /**
   * Held apart from target.tabIvLeft so its listener can still be removed after unbind has nulled
   * that field.
   */
  private View tabIvLeftView;

  private View rlAboveMeView;

  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_above_me, "field 'rlAboveMe' and method 'onViewClicked'");
    target.rlAboveMe = Utils.castView(view, R.id.rl_above_me, "field 'rlAboveMe'", RelativeLayout.class);
    rlAboveMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tvVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.rlAboveMe = null;
    target.tvVersionName = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    rlAboveMeView.setOnClickListener(null);
    rlAboveMeView = null;
  }
}
