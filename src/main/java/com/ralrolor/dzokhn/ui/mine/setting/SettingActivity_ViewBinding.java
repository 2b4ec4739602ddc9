/*
 * Connects a SettingActivity to the views of its layout. The constructor looks up each required
 * view by resource id, checks its widget type and stores it in the activity's matching field. For
 * seven clickable views it also installs a click listener that forwards to the activity's
 * onViewClicked. Those seven views are also kept in this object's own fields, so unbind can detach
 * their listeners later. unbind clears both the activity's view fields and the listeners, and it
 * may succeed only once per binding.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private SettingActivity target;

  /**
   * Each field ending in Click holds a view that received a listener, so unbind can still reach it
   * after the activity's own field for that view has been nulled.
   */
  private View tabTvLeftClick;

  private View rlSettingMineClick;

  private View rlSettingChangePhoneClick;

  private View rlSettingCleanClick;

  private View rlSettingAboveMeClick;

  private View btnSettingLogoutClick;

  private View rlSettingLoginPasswordClick;

  public SettingActivity_ViewBinding(SettingActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    // castView checks the found view against TextView before assigning it, so a layout using a
    // different widget type fails here with the field named.
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftClick = view;
    // The debouncing listener ignores a rapid repeat click until the main thread re-enables
    // clicks, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven listeners call the same method and pass the clicked view, so onViewClicked has
        // to tell the views apart itself, for example by id.
        target.onViewClicked(clicked);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the type check
    // in one call; no extra reference is kept because there is nothing to detach later.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_mine, "field 'rlSettingMine' and method 'onViewClicked'");
    target.rlSettingMine = Utils.castView(view, R.id.rl_setting_mine, "field 'rlSettingMine'", RelativeLayout.class);
    rlSettingMineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_change_phone, "field 'rlSettingChangePhone' and method 'onViewClicked'");
    target.rlSettingChangePhone = Utils.castView(view, R.id.rl_setting_change_phone, "field 'rlSettingChangePhone'", RelativeLayout.class);
    rlSettingChangePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_clean, "field 'rlSettingClean' and method 'onViewClicked'");
    target.rlSettingClean = Utils.castView(view, R.id.rl_setting_clean, "field 'rlSettingClean'", RelativeLayout.class);
    rlSettingCleanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_above_me, "field 'rlSettingAboveMe' and method 'onViewClicked'");
    target.rlSettingAboveMe = Utils.castView(view, R.id.rl_setting_above_me, "field 'rlSettingAboveMe'", RelativeLayout.class);
    rlSettingAboveMeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onViewClicked'");
    target.btnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", Button.class);
    btnSettingLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    target.llSettingMine = Utils.findRequiredViewAsType(source, R.id.ll_setting_mine, "field 'llSettingMine'", LinearLayout.class);
    target.llSettingChangePhone = Utils.findRequiredViewAsType(source, R.id.ll_setting_change_phone, "field 'llSettingChangePhone'", LinearLayout.class);
    // The login-password row is bound last among the clickable views, but it is wired exactly like
    // the others above.
    view = Utils.findRequiredView(source, R.id.rl_setting_login_password, "field 'rlSettingLoginPassword' and method 'onViewClicked'");
    target.rlSettingLoginPassword = Utils.castView(view, R.id.rl_setting_login_password, "field 'rlSettingLoginPassword'", RelativeLayout.class);
    rlSettingLoginPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSettingLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_setting_login_password, "field 'llSettingLoginPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled first while the activity's fields are still reachable
    // below.
    final SettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.rlSettingMine = null;
    target.rlSettingChangePhone = null;
    target.ivClean = null;
    target.rlSettingClean = null;
    target.rlSettingAboveMe = null;
    target.btnSettingLogout = null;
    target.tvSettingCache = null;
    target.llSettingMine = null;
    target.llSettingChangePhone = null;
    target.rlSettingLoginPassword = null;
    target.llSettingLoginPassword = null;

    // Listeners are removed through the saved views, since the activity's fields pointing to them
    // were cleared above; this drops the listeners' references back to the activity.
    tabTvLeftClick.setOnClickListener(null);
    tabTvLeftClick = null;
    rlSettingMineClick.setOnClickListener(null);
    rlSettingMineClick = null;
    rlSettingChangePhoneClick.setOnClickListener(null);
    rlSettingChangePhoneClick = null;
    rlSettingCleanClick.setOnClickListener(null);
    rlSettingCleanClick = null;
    rlSettingAboveMeClick.setOnClickListener(null);
    rlSettingAboveMeClick = null;
    btnSettingLogoutClick.setOnClickListener(null);
    btnSettingLogoutClick = null;
    rlSettingLoginPasswordClick.setOnClickListener(null);
    rlSettingLoginPasswordClick = null;
  }
}
