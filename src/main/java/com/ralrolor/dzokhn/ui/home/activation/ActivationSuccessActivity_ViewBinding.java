/*
 * Binds ActivationSuccessActivity's five widget fields under a root view and routes clicks on the
 * back icon, back button and link text to the activity's onViewClicked(View). The constructor
 * looks up and wires everything. unbind, which may succeed only once, nulls the fields and removes
 * the three listeners.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class ActivationSuccessActivity_ViewBinding implements Unbinder {
  private ActivationSuccessActivity target;

  private View view7f09031c;

  private View view7f090070;

  private View view7f090398;

  /**
   * Searches the window's decor view, so it must run after the activity's layout is set. A missing
   * id or a mismatched widget class makes the lookup throw.
   */
  public ActivationSuccessActivity_ViewBinding(ActivationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationSuccessActivity_ViewBinding(final ActivationSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // tabTvLeft is bound but gets no listener. Only the three views also stored in this class's
    // own fields get click handling.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view7f09031c = view;
    // The listener passes the clicked view through unchanged, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_my_eq, "field 'tvGoMyEq' and method 'onViewClicked'");
    target.tvGoMyEq = Utils.castView(view, R.id.tv_go_my_eq, "field 'tvGoMyEq'", TextView.class);
    view7f090398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivationSuccessActivity target = this.target;
    // Throws on a second call. Setting target to null right after the check is what records that
    // unbinding already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.btnBack = null;
    target.tvGoMyEq = null;

    // Removing each listener drops the reference it captured to the activity, so the views no
    // longer keep the finished screen reachable.
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090398.setOnClickListener(null);
    view7f090398 = null;
  }
}
