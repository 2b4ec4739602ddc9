/*
 * Connects a Mine2Fragment to its inflated view tree through ButterKnife. The constructor looks up
 * each required view by resource id, casts it to the field's type and stores it on the fragment.
 * It also wires twelve views so that a click on any of them calls the fragment's single
 * onViewClicked handler. The views that carry listeners are kept in this object's own fields as
 * well, because unbind must reach them to remove the listeners after the fragment's fields are
 * cleared. The constructor runs once after the layout exists, and unbind may run only once after
 * that; a second call throws.
 */
package com.ralrolor.dzokhn.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrolor.dzokhn.R;

public class Mine2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private Mine2Fragment target;

  /**
   * Each View field of this kind holds a view that received a click listener and exists only so
   * unbind can detach that listener; the fragment's own field for the same view is nulled
   * separately.
   */
  private View tabIvLeftView;

  private View rlRepairView;

  private View rlSettingMineView;

  private View rlSettingChangePhoneView;

  private View rlSettingLoginPasswordView;

  private View rlSettingCleanView;

  private View rlSettingAboveMeView;

  private View btnSettingLogoutView;

  private View rlSettingMyrepairView;

  private View tvHistoryView;

  private View rlLoveView;

  private View rlSettingFeedbackView;

  /**
   * source is the root that gets searched. Every lookup is required, so a missing id or a view of
   * the wrong class makes Utils throw during construction instead of leaving a null field behind.
   * The quoted description strings only feed those error messages.
   */
  public Mine2Fragment_ViewBinding(final Mine2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable runs on the main
    // thread, so a fast double tap runs onViewClicked once. p0 is the clicked view, which lets the
    // handler switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so findRequiredViewAsType looks up and casts in one step
    // and nothing about them is kept in this object.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.ivMinePhoto = Utils.findRequiredViewAsType(source, R.id.iv_mine_photo, "field 'ivMinePhoto'", RoundedImageView.class);
    target.tvMineLogin = Utils.findRequiredViewAsType(source, R.id.tv_mine_login, "field 'tvMineLogin'", TextView.class);
    target.llMineTop = Utils.findRequiredViewAsType(source, R.id.ll_mine_top, "field 'llMineTop'", LinearLayout.class);
    target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
    target.ivRepair = Utils.findRequiredViewAsType(source, R.id.iv_repair, "field 'ivRepair'", ImageView.class);
    // The repair row follows the same pattern as the back icon: the raw view is kept for unbind,
    // and a RelativeLayout cast goes to the fragment field.
    view = Utils.findRequiredView(source, R.id.rl_repair, "field 'rlRepair' and method 'onViewClicked'");
    target.rlRepair = Utils.castView(view, R.id.rl_repair, "field 'rlRepair'", RelativeLayout.class);
    rlRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivS1 = Utils.findRequiredViewAsType(source, R.id.iv_s1, "field 'ivS1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_mine, "field 'rlSettingMine' and method 'onViewClicked'");
    target.rlSettingMine = Utils.castView(view, R.id.rl_setting_mine, "field 'rlSettingMine'", RelativeLayout.class);
    rlSettingMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSettingMine = Utils.findRequiredViewAsType(source, R.id.ll_setting_mine, "field 'llSettingMine'", LinearLayout.class);
    target.ivS2 = Utils.findRequiredViewAsType(source, R.id.iv_s2, "field 'ivS2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_change_phone, "field 'rlSettingChangePhone' and method 'onViewClicked'");
    target.rlSettingChangePhone = Utils.castView(view, R.id.rl_setting_change_phone, "field 'rlSettingChangePhone'", RelativeLayout.class);
    rlSettingChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSettingChangePhone = Utils.findRequiredViewAsType(source, R.id.ll_setting_change_phone, "field 'llSettingChangePhone'", LinearLayout.class);
    target.ivS3 = Utils.findRequiredViewAsType(source, R.id.iv_s3, "field 'ivS3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_login_password, "field 'rlSettingLoginPassword' and method 'onViewClicked'");
    target.rlSettingLoginPassword = Utils.castView(view, R.id.rl_setting_login_password, "field 'rlSettingLoginPassword'", RelativeLayout.class);
    rlSettingLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSettingLoginPassword = Utils.findRequiredViewAsType(source, R.id.ll_setting_login_password, "field 'llSettingLoginPassword'", LinearLayout.class);
    target.ivS4 = Utils.findRequiredViewAsType(source, R.id.iv_s4, "field 'ivS4'", ImageView.class);
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_clean, "field 'rlSettingClean' and method 'onViewClicked'");
    target.rlSettingClean = Utils.castView(view, R.id.rl_setting_clean, "field 'rlSettingClean'", RelativeLayout.class);
    rlSettingCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivS5 = Utils.findRequiredViewAsType(source, R.id.iv_s5, "field 'ivS5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_setting_above_me, "field 'rlSettingAboveMe' and method 'onViewClicked'");
    target.rlSettingAboveMe = Utils.castView(view, R.id.rl_setting_above_me, "field 'rlSettingAboveMe'", RelativeLayout.class);
    rlSettingAboveMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout control is a Button rather than a layout row, but its clicks go to the same
    // onViewClicked handler as the rows.
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onViewClicked'");
    target.btnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", Button.class);
    btnSettingLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_myrepair, "field 'rlSettingMyrepair' and method 'onViewClicked'");
    target.rlSettingMyrepair = Utils.castView(view, R.id.rl_setting_myrepair, "field 'rlSettingMyrepair'", RelativeLayout.class);
    rlSettingMyrepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepairNumber = Utils.findRequiredViewAsType(source, R.id.tv_repair_number, "field 'tvRepairNumber'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_love, "field 'tvLove'", TextView.class);
    target.tvLoveNumber = Utils.findRequiredViewAsType(source, R.id.tv_love_number, "field 'tvLoveNumber'", TextView.class);
    // tvHistory is a TextView that still gets a click listener, so unlike the other text views it
    // is also tracked here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_love, "field 'rlLove' and method 'onViewClicked'");
    target.rlLove = Utils.castView(view, R.id.rl_love, "field 'rlLove'", RelativeLayout.class);
    rlLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMyrepair = Utils.findRequiredViewAsType(source, R.id.iv_myrepair, "field 'ivMyrepair'", ImageView.class);
    target.llSettingMyrepair = Utils.findRequiredViewAsType(source, R.id.ll_setting_myrepair, "field 'llSettingMyrepair'", LinearLayout.class);
    // The feedback row has a listener but no field on the fragment, so it is never assigned to
    // target. rlSettingFeedbackView is still needed so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_setting_feedback, "method 'onViewClicked'");
    rlSettingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before this.target is cleared. The fields can still be nulled
    // through the local, while any later unbind sees null and throws IllegalStateException.
    Mine2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree. Fragment code
    // that touches them after unbind gets a NullPointerException rather than an old view.
    target.tabIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.ivMinePhoto = null;
    target.tvMineLogin = null;
    target.llMineTop = null;
    target.tvRepair = null;
    target.ivRepair = null;
    target.rlRepair = null;
    target.ivS1 = null;
    target.rlSettingMine = null;
    target.llSettingMine = null;
    target.ivS2 = null;
    target.rlSettingChangePhone = null;
    target.llSettingChangePhone = null;
    target.ivS3 = null;
    target.rlSettingLoginPassword = null;
    target.llSettingLoginPassword = null;
    target.ivS4 = null;
    target.tvSettingCache = null;
    target.ivClean = null;
    target.rlSettingClean = null;
    target.ivS5 = null;
    target.rlSettingAboveMe = null;
    target.btnSettingLogout = null;
    target.rlSettingMyrepair = null;
    target.tvRepairNumber = null;
    target.tvLove = null;
    target.tvLoveNumber = null;
    target.tvHistory = null;
    target.rlLove = null;
    target.ivMyrepair = null;
    target.llSettingMyrepair = null;

    // Removing each listener breaks the link from the view, through the anonymous listener, back
    // to target. The feedback row is included here even though the fragment has no field for it.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    rlRepairView.setOnClickListener(null);
    rlRepairView = null;
    rlSettingMineView.setOnClickListener(null);
    rlSettingMineView = null;
    rlSettingChangePhoneView.setOnClickListener(null);
    rlSettingChangePhoneView = null;
    rlSettingLoginPasswordView.setOnClickListener(null);
    rlSettingLoginPasswordView = null;
    rlSettingCleanView.setOnClickListener(null);
    rlSettingCleanView = null;
    rlSettingAboveMeView.setOnClickListener(null);
    rlSettingAboveMeView = null;
    btnSettingLogoutView.setOnClickListener(null);
    btnSettingLogoutView = null;
    rlSettingMyrepairView.setOnClickListener(null);
    rlSettingMyrepairView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    rlLoveView.setOnClickListener(null);
    rlLoveView = null;
    rlSettingFeedbackView.setOnClickListener(null);
    rlSettingFeedbackView = null;
  }
}
