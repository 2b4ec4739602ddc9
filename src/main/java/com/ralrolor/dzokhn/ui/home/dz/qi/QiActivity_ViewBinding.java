/*
 * Binds the title-bar icon and title text of a QiActivity to its fields by id. unbind clears those
 * fields so the activity no longer holds the views.
 */
package com.ralrolor.dzokhn.ui.home.dz.qi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class QiActivity_ViewBinding implements Unbinder {
  private QiActivity target;

  public QiActivity_ViewBinding(QiActivity target) {
    // The window's decor view is the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QiActivity_ViewBinding(QiActivity target, View source) {
    this.target = target;

    target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    QiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
  }
}
