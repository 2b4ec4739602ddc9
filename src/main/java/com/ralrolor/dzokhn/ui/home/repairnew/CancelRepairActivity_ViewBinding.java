/*
 * Connects CancelRepairActivity's back icon, title, reason field and submit button to views in its
 * layout. Clicks on the back icon and the submit button both go through debounced listeners to
 * onViewClicked, which tells them apart by id. unbind clears the four fields and both listeners
 * and throws if called again.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class CancelRepairActivity_ViewBinding implements Unbinder {
  private CancelRepairActivity target;

  private View tabIvLeftClickView;

  /**
   * Kept alongside the back icon so unbind can remove both click listeners.
   */
  private View btnSubmitClickView;

  @UiThread
  public CancelRepairActivity_ViewBinding(CancelRepairActivity target) {
    // The decor view is the search root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelRepairActivity_ViewBinding(final CancelRepairActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'edtReason'", EditText.class);
    // Fails with a descriptive exception if the layout lacks btn_submit, and castView fails if
    // that view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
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
    CancelRepairActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the listener views already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtReason = null;
    target.btnSubmit = null;

    // Detaching the listeners drops the views' references to the activity once it is unbound.
    tabIvLeftClickView.setOnClickListener(null);
    tabIvLeftClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
