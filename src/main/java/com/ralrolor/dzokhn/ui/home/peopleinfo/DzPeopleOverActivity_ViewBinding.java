/*
 * Connects DzPeopleOverActivity's fields to the views in its layout and routes clicks on the back
 * arrow, edit and look buttons to its onViewClicked method. unbind undoes both, so the activity no
 * longer holds the views and the views no longer call back into it.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class DzPeopleOverActivity_ViewBinding implements Unbinder {
  private DzPeopleOverActivity target;

  private View tabIvLeftView;

  private View btnEditView;

  private View btnLookView;

  @UiThread
  public DzPeopleOverActivity_ViewBinding(DzPeopleOverActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DzPeopleOverActivity_ViewBinding(final DzPeopleOverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout lacking any
    // of these views fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    // Kept so unbind can detach the listener after the activity's field has been nulled.
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onViewClicked'");
    target.btnLook = Utils.castView(view, R.id.btn_look, "field 'btnLook'", Button.class);
    btnLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DzPeopleOverActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.btnEdit = null;
    target.btnLook = null;

    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnLookView.setOnClickListener(null);
    btnLookView = null;
  }
}
