/*
 * Binds MonitoringDetailActivity's sixteen view fields to views found by id, either in the
 * activity window or under a given root view, and clears them again. Lookups throw if an id is
 * missing or the view has an unexpected type, so a layout change that drops one of these ids fails
 * at bind time. No click listeners are set here: the activity sets its own listener on the back
 * icon in initView. unbind nulls every field once and throws on a repeat call.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class MonitoringDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is what the repeat-call guard checks.
   */
  private MonitoringDetailActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content view has to be set before this runs or the lookups throw.
   */
  public MonitoringDetailActivity_ViewBinding(MonitoringDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each activity field directly with the found view; the order follows the field
   * declarations in the activity, so a field added there needs a matching line here and in unbind.
   */
  public MonitoringDetailActivity_ViewBinding(MonitoringDetailActivity target, View source) {
    this.target = target;

    target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tvMtDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_mt_detail_title, "field 'tvMtDetailTitle'", TextView.class);
    target.tvMtDetailId = Utils.findRequiredViewAsType(source, R.id.tv_mt_detail_id, "field 'tvMtDetailId'", TextView.class);
    target.tvMtDetailDate = Utils.findRequiredViewAsType(source, R.id.tv_mt_detail_date, "field 'tvMtDetailDate'", TextView.class);
    target.tvMtDetailContext = Utils.findRequiredViewAsType(source, R.id.tv_mt_detail_context, "field 'tvMtDetailContext'", TextView.class);
    target.recyclerViewMt = Utils.findRequiredViewAsType(source, R.id.recyclerView_mt, "field 'recyclerViewMt'", RecyclerView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tvMtDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_mt_detail_remark, "field 'tvMtDetailRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    target.tvQuestionState = Utils.findRequiredViewAsType(source, R.id.tv_question_state, "field 'tvQuestionState'", TextView.class);
    target.tvQuestionState2Title = Utils.findRequiredViewAsType(source, R.id.tv_question_state2_title, "field 'tvQuestionState2Title'", TextView.class);
    target.tvQuestionState2 = Utils.findRequiredViewAsType(source, R.id.tv_question_state2, "field 'tvQuestionState2'", TextView.class);
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    target.tvQuestionState3Title = Utils.findRequiredViewAsType(source, R.id.tv_question_state3_title, "field 'tvQuestionState3Title'", TextView.class);
    target.tvQuestionState3 = Utils.findRequiredViewAsType(source, R.id.tv_question_state3, "field 'tvQuestionState3'", TextView.class);
  }

  @Override
  public void unbind() {
    MonitoringDetailActivity target = this.target;
    // Once target is null the bindings are gone, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding views after unbind; the activity must
    // not touch them afterwards.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tvMtDetailTitle = null;
    target.tvMtDetailId = null;
    target.tvMtDetailDate = null;
    target.tvMtDetailContext = null;
    target.recyclerViewMt = null;
    target.tabTvLeft = null;
    target.tvMtDetailRemark = null;
    target.llRemark = null;
    target.tvQuestionState = null;
    target.tvQuestionState2Title = null;
    target.tvQuestionState2 = null;
    target.tvTimeShow = null;
    target.tvQuestionState3Title = null;
    target.tvQuestionState3 = null;
  }
}
