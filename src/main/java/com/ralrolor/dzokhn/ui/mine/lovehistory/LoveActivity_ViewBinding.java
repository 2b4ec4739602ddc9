/*
 * Wires LoveActivity's annotated fields and its onViewClicked handler to the inflated layout. The
 * constructor finds each view under source by id and writes it into the activity. For the five
 * clickable ids, it also attaches a debouncing listener that calls onViewClicked with the clicked
 * view. The clickable views are remembered here so unbind can detach their listeners after
 * clearing the activity's view fields, and unbind may run only once. Setup throws if the layout
 * lacks an id or a view has the wrong type, so the activity's content must be set first.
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

public class LoveActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the next unbind call checks this to throw.
   */
  private LoveActivity target;

  /**
   * Kept only so unbind can remove the listeners. The listeners reference target, so leaving them
   * attached would keep the activity reachable from these views.
   */
  private View tabIvLeftClick;
  private View tabTvRightClick;
  private View tvGongClick;
  private View tvCaiClick;
  private View tvNongClick;

  public LoveActivity_ViewBinding(LoveActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LoveActivity_ViewBinding(final LoveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClick = view;
    // The debouncing listener drops rapid repeat clicks, then passes the view on so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two, and the container, take no clicks, so a single typed lookup finds and casts each.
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
    LoveActivity target = this.target;
    // Stops a repeated unbind, which would otherwise hit the click fields that are already null.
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

    // Detaches each listener through the stored view before dropping that reference.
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
