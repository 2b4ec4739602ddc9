/*
 * Looks up MineActivity's views by id, stores them in the activity's fields, and wires five of
 * them to the shared onViewClicked handler; unbind reverses all of this. The constructor must run
 * after the activity's layout is set, because every lookup is required and fails if a view is
 * missing or has another type. The five clickable views are also kept in this object's own fields,
 * so their listeners can be removed on unbind.
 */
package com.ralrolor.dzokhn.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrolor.dzokhn.R;

/**
 * Binds MineActivity's views; the avatar, the two name texts, the back icon and the right title
 * text all go to onViewClicked.
 */
public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  /**
   * Kept only for unbind. These are the views given click listeners, so their listeners can still
   * be cleared after the activity's fields are nulled.
   */
  private View tabIvLeftView;
  private View tabTvRightView;
  private View ivTopPhotoView;
  private View edtMineNameView;
  private View edtMineTrueNameView;

  /**
   * Uses the window's decor view as the search root, so the whole content tree is searched.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: it throws if the id is not found in source, so the layout and the
    // activity must stay in step.
    target.viewStatebar = Utils.findRequiredView(source, R.id.view_statebar, "field 'viewStatebar'");
    // Found as a plain View first, so the same reference can be cast into the field and also kept
    // for removing its listener later.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // A debouncing listener ignores repeat clicks that arrive too quickly. It captures target, so
    // the activity stays reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onViewClicked'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_photo, "field 'ivTopPhoto' and method 'onViewClicked'");
    target.ivTopPhoto = Utils.castView(view, R.id.iv_top_photo, "field 'ivTopPhoto'", RoundedImageView.class);
    ivTopPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMinePhoto = Utils.findRequiredViewAsType(source, R.id.tv_mine_photo, "field 'tvMinePhoto'", TextView.class);
    target.tvMinePhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_phone, "field 'tvMinePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_mine_name, "field 'edtMineName' and method 'onViewClicked'");
    target.edtMineName = Utils.castView(view, R.id.edt_mine_name, "field 'edtMineName'", TextView.class);
    edtMineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_mine_true_name, "field 'edtMineTrueName' and method 'onViewClicked'");
    target.edtMineTrueName = Utils.castView(view, R.id.edt_mine_true_name, "field 'edtMineTrueName'", TextView.class);
    edtMineTrueNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMineTrueName = Utils.findRequiredViewAsType(source, R.id.tv_mine_true_name, "field 'tvMineTrueName'", TextView.class);
    // The type must match the layout. This row is a LinearLayout while the other setting rows are
    // RelativeLayout, and a mismatch throws during binding.
    target.rlSettingMine = Utils.findRequiredViewAsType(source, R.id.rl_setting_mine, "field 'rlSettingMine'", LinearLayout.class);
    target.rlSettingChangePhone = Utils.findRequiredViewAsType(source, R.id.rl_setting_change_phone, "field 'rlSettingChangePhone'", RelativeLayout.class);
    target.rlSettingClean = Utils.findRequiredViewAsType(source, R.id.rl_setting_clean, "field 'rlSettingClean'", RelativeLayout.class);
    target.rlSettingAboveMe = Utils.findRequiredViewAsType(source, R.id.rl_setting_above_me, "field 'rlSettingAboveMe'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected together with the activity's
    // layout.
    target.viewStatebar = null;
    target.tabIvLeft = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabTvRight = null;
    target.ivTopPhoto = null;
    target.tvMinePhoto = null;
    target.tvMinePhone = null;
    target.edtMineName = null;
    target.tvMineName = null;
    target.edtMineTrueName = null;
    target.tvMineTrueName = null;
    target.rlSettingMine = null;
    target.rlSettingChangePhone = null;
    target.rlSettingClean = null;
    target.rlSettingAboveMe = null;

    // Clearing each listener breaks the link from the view to the activity that is held through
    // the captured target.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
    ivTopPhotoView.setOnClickListener(null);
    ivTopPhotoView = null;
    edtMineNameView.setOnClickListener(null);
    edtMineNameView = null;
    edtMineTrueNameView.setOnClickListener(null);
    edtMineTrueNameView = null;
  }
}
