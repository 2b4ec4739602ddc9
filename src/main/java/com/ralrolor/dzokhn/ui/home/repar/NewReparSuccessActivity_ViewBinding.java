/*
 * Connects NewReparSuccessActivity to its layout by assigning its title TextView and back Button
 * from the view tree and routing back-button clicks to onViewClicked. unbind reverses this,
 * clearing the activity's fields and removing the listener.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class NewReparSuccessActivity_ViewBinding implements Unbinder {
  private NewReparSuccessActivity target;

  private View view7f090070;

  public NewReparSuccessActivity_ViewBinding(NewReparSuccessActivity target) {
    // With no explicit root view, the activity window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewReparSuccessActivity_ViewBinding(final NewReparSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    // A missing view makes this lookup throw, with the description text naming the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f090070 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot run onViewClicked
    // twice and open the main page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewReparSuccessActivity target = this.target;
    // Calling unbind a second time throws here instead of dereferencing the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvTopTitle = null;
    target.btnBack = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
  }
}
