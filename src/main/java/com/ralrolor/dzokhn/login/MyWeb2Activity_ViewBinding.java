/*
 * Binds a MyWeb2Activity's web view, back label and title by id under source. It makes the back
 * label call the activity's no-argument onViewClicked through a debounced listener. The back label
 * is also kept in view7f09031e so unbind can clear its listener. unbind nulls the three activity
 * fields and throws IllegalStateException if called a second time.
 */
package com.ralrolor.dzokhn.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.ycbjie.webviewlib.X5WebView;

public class MyWeb2Activity_ViewBinding implements Unbinder {
  private MyWeb2Activity target;

  private View view7f09031e;

  public MyWeb2Activity_ViewBinding(MyWeb2Activity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyWeb2Activity_ViewBinding(final MyWeb2Activity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument because this is the only click target; the clicked view p0
        // is ignored.
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWeb2Activity target = this.target;
    // Clearing target first is what makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;

    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
  }
}
