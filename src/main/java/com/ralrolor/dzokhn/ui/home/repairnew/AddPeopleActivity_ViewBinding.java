/*
 * Connects AddPeopleActivity's fields to views from its layout and routes clicks on the back icon
 * and the add button to onViewClicked. The constructor finds each view by id and stores it on the
 * target. unbind reverses this, clearing the fields and the click listeners, and may run only
 * once.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class AddPeopleActivity_ViewBinding implements Unbinder {
  private AddPeopleActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View tabIvLeftClickView;

  private View btnAddClickView;

  @UiThread
  public AddPeopleActivity_ViewBinding(AddPeopleActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPeopleActivity_ViewBinding(final AddPeopleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an exception whose text names the field and method, so layout
    // mismatches surface at bind time.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickView = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.recyclerViewInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_info, "field 'recyclerViewInfo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddClickView = view;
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
    AddPeopleActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.recyclerViewInfo = null;
    target.btnAdd = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    tabIvLeftClickView.setOnClickListener(null);
    tabIvLeftClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
  }
}
