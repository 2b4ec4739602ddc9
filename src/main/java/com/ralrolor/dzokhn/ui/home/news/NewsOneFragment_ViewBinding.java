/*
 * Binds NewsOneFragment's RecyclerView and SmartRefreshLayout by id under the given fragment view,
 * with no click wiring. unbind sets both fields to null and throws IllegalStateException if called
 * a second time.
 */
package com.ralrolor.dzokhn.ui.home.news;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsOneFragment_ViewBinding implements Unbinder {
  private NewsOneFragment target;

  @UiThread
  public NewsOneFragment_ViewBinding(NewsOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.recyclerViewNews = Utils.findRequiredViewAsType(source, R.id.recyclerView_news, "field 'recyclerViewNews'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewNews = null;
    target.refreshLayout = null;
  }
}
