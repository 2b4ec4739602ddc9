/*
 * Binds ReparListActivity's views by id and wires the back arrow to onViewClicked, then undoes
 * both in unbind. The one-argument constructor binds against the window's decor view. Each lookup
 * throws if the view is missing or has the wrong type. unbind may run only once: a second call
 * throws because target is already null.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ReparListActivity_ViewBinding implements Unbinder {
  private ReparListActivity target;

  /**
   * Kept so unbind can detach the click listener from the back arrow.
   */
  private View tabIvLeftView;

  public ReparListActivity_ViewBinding(ReparListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReparListActivity_ViewBinding(final ReparListActivity target, View source) {
    this.target = target;

    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // rapid double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReparListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind fails the check above.
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
