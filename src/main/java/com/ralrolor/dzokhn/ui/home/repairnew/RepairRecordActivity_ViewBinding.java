/*
 * Binds RepairRecordActivity's widgets from a root view into its fields. Taps on the back arrow
 * and the five filter tabs go to the activity's onViewClicked, which switches on the view id. The
 * constructor does every lookup. unbind nulls the nine fields, detaches the six listeners and
 * refuses a second call. The list and the refresh layout get no listener in this class.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairRecordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value means the bindings are still live.
   */
  private RepairRecordActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field has been cleared, and the
   * same holds for the five tab fields below.
   */
  private View tabIvLeftClickView;

  private View tvRecordAllClickView;

  private View tvRecordWaitingClickView;

  private View tvRecordBeingClickView;

  private View tvRecordEvaluatedClickView;

  private View tvRecordOverClickView;

  public RepairRecordActivity_ViewBinding(RepairRecordActivity target) {
    // Uses the window's decor view as the root, so the content layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RepairRecordActivity_ViewBinding(final RepairRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing under source, and castView then rejects a
    // view of the wrong type.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickView = view;
    // Quick repeated taps are collapsed into one call by the debouncing listener, so one tap
    // sequence does not start two reloads at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_all, "field 'tvRecordAll' and method 'onViewClicked'");
    target.tvRecordAll = Utils.castView(view, R.id.tv_record_all, "field 'tvRecordAll'", TextView.class);
    tvRecordAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_waiting, "field 'tvRecordWaiting' and method 'onViewClicked'");
    target.tvRecordWaiting = Utils.castView(view, R.id.tv_record_waiting, "field 'tvRecordWaiting'", TextView.class);
    tvRecordWaitingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_being, "field 'tvRecordBeing' and method 'onViewClicked'");
    target.tvRecordBeing = Utils.castView(view, R.id.tv_record_being, "field 'tvRecordBeing'", TextView.class);
    tvRecordBeingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_evaluated, "field 'tvRecordEvaluated' and method 'onViewClicked'");
    target.tvRecordEvaluated = Utils.castView(view, R.id.tv_record_evaluated, "field 'tvRecordEvaluated'", TextView.class);
    tvRecordEvaluatedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_over, "field 'tvRecordOver' and method 'onViewClicked'");
    target.tvRecordOver = Utils.castView(view, R.id.tv_record_over, "field 'tvRecordOver'", TextView.class);
    tvRecordOverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recyclerView_record, "field 'recyclerViewRecord'", RecyclerView.class);
    // Bound without a click listener, because the activity attaches its refresh and load-more
    // listeners itself in initView.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairRecordActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tvRecordAll = null;
    target.tvRecordWaiting = null;
    target.tvRecordBeing = null;
    target.tvRecordEvaluated = null;
    target.tvRecordOver = null;
    target.recyclerViewRecord = null;
    target.refreshLayout = null;

    // The listeners hold the target, so removing them stops the views from keeping the unbound
    // activity alive.
    tabIvLeftClickView.setOnClickListener(null);
    tabIvLeftClickView = null;
    tvRecordAllClickView.setOnClickListener(null);
    tvRecordAllClickView = null;
    tvRecordWaitingClickView.setOnClickListener(null);
    tvRecordWaitingClickView = null;
    tvRecordBeingClickView.setOnClickListener(null);
    tvRecordBeingClickView = null;
    tvRecordEvaluatedClickView.setOnClickListener(null);
    tvRecordEvaluatedClickView = null;
    tvRecordOverClickView.setOnClickListener(null);
    tvRecordOverClickView = null;
  }
}
