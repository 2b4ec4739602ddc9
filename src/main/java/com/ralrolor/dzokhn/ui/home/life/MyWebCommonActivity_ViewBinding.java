/*
 * Connects MyWebCommonActivity's view fields to the views in its layout and later undoes that. The
 * constructor looks up the web view, two title texts, the back icon and the progress bar, and
 * fails if any of them is missing or has the wrong type. It also sends the back icon's clicks to
 * onViewClicked. unbind releases each of these references and removes the click listener.
 */
package com.ralrolor.dzokhn.ui.home.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.ycbjie.webviewlib.X5WebView;

public class MyWebCommonActivity_ViewBinding implements Unbinder {
  private MyWebCommonActivity target;

  private View view7f080149;

  public MyWebCommonActivity_ViewBinding(MyWebCommonActivity target) {
    // The one-argument form searches the activity's whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebCommonActivity_ViewBinding(final MyWebCommonActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    // Kept so that unbind can remove this click listener later.
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pb_web, "field 'pbWeb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyWebCommonActivity target = this.target;
    // A second call to unbind is an error: target is set to null first, so the next call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.tabIvLeft = null;
    target.pbWeb = null;

    view7f080149.setOnClickListener(null);
    view7f080149 = null;
  }
}
