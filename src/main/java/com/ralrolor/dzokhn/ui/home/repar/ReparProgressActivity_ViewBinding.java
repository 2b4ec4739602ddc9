/*
 * Binds ReparProgressActivity's title texts and list by id, makes the left title text call
 * onViewClicked, and undoes both in unbind. Lookups throw if a view is missing or has the wrong
 * type. The one-argument constructor searches the window's decor view.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class ReparProgressActivity_ViewBinding implements Unbinder {
  private ReparProgressActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View tabTvLeftView;

  public ReparProgressActivity_ViewBinding(ReparProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReparProgressActivity_ViewBinding(final ReparProgressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftView = view;
    // Debouncing ignores taps that come too soon after the previous one, so a double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReparProgressActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.recyclerView = null;

    tabTvLeftView.setOnClickListener(null);
    tabTvLeftView = null;
  }
}
