/*
 * Connects HistoryActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id under source and stores it in the activity's field. For
 * five ids it also installs a debouncing listener that forwards to onViewClicked. Those five views
 * are kept here so unbind can detach their listeners, and unbind then drops every view from the
 * activity and may run only once. The layout must already be set on the activity, since a missing
 * id or a wrong view type makes the lookup throw.
 */
package com.ralrolor.dzokhn.ui.mine.lovehistory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private HistoryActivity target;

  /**
   * Held only so unbind can remove the listeners. Each listener captures target, so leaving them
   * attached would keep the activity reachable from its views.
   */
  private View tabIvLeftClick;
  private View tabTvRightClick;
  private View tvGongClick;
  private View tvCaiClick;
  private View tvNongClick;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. The view is
    // passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two ids, and the container below, have no click handler, so one typed lookup does both
    // the find and the cast.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabIvRight = Utils.findRequiredViewAsType(source, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onViewClicked'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gong, "field 'tvGong' and method 'onViewClicked'");
    target.tvGong = Utils.castView(view, R.id.tv_gong, "field 'tvGong'", TextView.class);
    tvGongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cai, "field 'tvCai' and method 'onViewClicked'");
    target.tvCai = Utils.castView(view, R.id.tv_cai, "field 'tvCai'", TextView.class);
    tvCaiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nong, "field 'tvNong' and method 'onViewClicked'");
    target.tvNong = Utils.castView(view, R.id.tv_nong, "field 'tvNong'", TextView.class);
    tvNongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the click fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvRight = null;
    target.tabTvRight = null;
    target.tvGong = null;
    target.tvCai = null;
    target.tvNong = null;
    target.fragmentContainer = null;

    // Listeners are removed after the activity fields are cleared, using the view references kept
    // here, which are still set at this point.
    tabIvLeftClick.setOnClickListener(null);
    tabIvLeftClick = null;
    tabTvRightClick.setOnClickListener(null);
    tabTvRightClick = null;
    tvGongClick.setOnClickListener(null);
    tvGongClick = null;
    tvCaiClick.setOnClickListener(null);
    tvCaiClick = null;
    tvNongClick.setOnClickListener(null);
    tvNongClick = null;
  }
}
