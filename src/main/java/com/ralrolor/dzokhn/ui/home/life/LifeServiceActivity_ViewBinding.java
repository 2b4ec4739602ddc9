/*
 * Finds the views of LifeServiceActivity's layout, assigns them to its fields, and sends
 * back-arrow clicks to onViewClicked. unbind clears those fields and the listener. The
 * one-argument constructor searches the activity's decor view. Only tabIvLeft gets a listener, so
 * it is the only view kept here for unbind, which throws if it is called a second time.
 */
package com.ralrolor.dzokhn.ui.home.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class LifeServiceActivity_ViewBinding implements Unbinder {
  private LifeServiceActivity target;

  private View tabIvLeftView;

  public LifeServiceActivity_ViewBinding(LifeServiceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public LifeServiceActivity_ViewBinding(final LifeServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back arrow is first fetched as a plain View so that the same reference can be cast for
    // the field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The debouncing wrapper ignores a rapid second tap, so finish is not requested twice.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LifeServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.recyclerView = null;
    target.tabIvLeft = null;

    // Removing the listener breaks its link back to the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
