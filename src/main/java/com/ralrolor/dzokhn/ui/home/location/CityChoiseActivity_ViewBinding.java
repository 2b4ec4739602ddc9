/*
 * Finds CityChoiseActivity's views by id under a root view and casts each one to its field type.
 * It routes both clicks through a debouncing listener. It remembers the two clickable views so
 * that unbind can detach their listeners, and then it clears the target's fields so the views can
 * be released.
 */
package com.ralrolor.dzokhn.ui.home.location;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

/**
 * Binds CityChoiseActivity's views; back and search clicks go to onViewClicked.
 */
public class CityChoiseActivity_ViewBinding implements Unbinder {
  private CityChoiseActivity target;

  private View tabTvLeftView;
  private View btnSearchView;

  public CityChoiseActivity_ViewBinding(CityChoiseActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public CityChoiseActivity_ViewBinding(final CityChoiseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with this field and method named in the message.
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftView = view;
    // The debouncing listener drops repeat clicks until the first one has been handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.edtSearchCity = Utils.findRequiredViewAsType(source, R.id.edt_search_city, "field 'edtSearchCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityChoiseActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.frameLayout = null;
    target.edtSearchCity = null;
    target.btnSearch = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // the activity.
    tabTvLeftView.setOnClickListener(null);
    tabTvLeftView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
