/*
 * Finds the activity's required views, stores them in its fields, and sends taps on the back icon
 * and the add button to its onViewClicked through debouncing listeners. unbind undoes all of this
 * in one pass: it nulls the fields and detaches both listeners. A second call to unbind throws
 * because the target is already cleared.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for EditDzInfoActivity: the title bar, the add button and the request list.
 */
public class EditDzInfoActivity_ViewBinding implements Unbinder {
  private EditDzInfoActivity target;

  /**
   * Kept only so that unbind can detach this view's listener after the activity's own field has
   * been nulled.
   */
  private View tabIvLeftView;

  private View btnAddView;

  /**
   * Searches the window's decor view, so it must run after the content view is set, or the
   * required lookups throw.
   */
  @UiThread
  public EditDzInfoActivity_ViewBinding(EditDzInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDzInfoActivity_ViewBinding(final EditDzInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception that is thrown when the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops a tap that lands before the previous one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDzInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.btnAdd = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
