/*
 * Binds NewsListActivity's back arrow, title, tab strip and pager by id under the source view, and
 * routes clicks on the back arrow to onViewClicked. unbind nulls those four fields and removes the
 * listener. Calling it twice throws IllegalStateException.
 */
package com.ralrolor.dzokhn.ui.home.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralrolor.dzokhn.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View tabIvLeftView;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // The root is the decor view, so all four ids must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    // Both a field and a click handler need this view, so it is looked up once and then cast. A
    // missing id throws.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    // Stored so unbind can clear the click listener later.
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
