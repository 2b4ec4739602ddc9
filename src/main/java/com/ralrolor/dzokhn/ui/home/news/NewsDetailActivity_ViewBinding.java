/*
 * Connects NewsDetailActivity to its layout. The constructor finds each view by id under the
 * source root, casts it and stores it in the activity's fields, and hooks the back arrow to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener. It may be
 * called only once, since a second call finds target null and throws.
 */
package com.ralrolor.dzokhn.ui.home.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View tabIvLeftView;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    // Kept so unbind can remove the listener from this exact view.
    tabIvLeftView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so finish
    // is not triggered several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.tvNewsHome = Utils.findRequiredViewAsType(source, R.id.tv_news_home, "field 'tvNewsHome'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.tvNewsContext = Utils.findRequiredViewAsType(source, R.id.tv_news_context, "field 'tvNewsContext'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tvNewsTitle = null;
    target.tvNewsTime = null;
    target.tvNewsHome = null;
    target.ivNews = null;
    target.tvNewsContext = null;

    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
