/*
 * Connects LoginPasswordActivity's views to its fields and sends clicks on the back label and the
 * submit button to onViewClicked. The constructor looks up each id under a source view, which is
 * the window's decor view by default. unbind reverses this by clearing the fields and listeners,
 * and it may run only once. The click listeners are debounced, so a rapid double tap does not call
 * onViewClicked twice.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the binding as cleared.
   */
  private LoginPasswordActivity target;

  /**
   * Kept, like btnSignInViewRef, so unbind can detach the listener from the exact view it was set
   * on.
   */
  private View tabTvLeftViewRef;

  private View btnSignInViewRef;

  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // The activity's layout must already be set, because every lookup below is required and fails
    // on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcPassword = Utils.findRequiredViewAsType(source, R.id.edt_ac_password, "field 'edtAcPassword'", EditText.class);
    target.edtAcPasswordTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_password_two, "field 'edtAcPasswordTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    btnSignInViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcPassword = null;
    target.edtAcPasswordTwo = null;
    target.btnSignIn = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous click handlers.
    tabTvLeftViewRef.setOnClickListener(null);
    tabTvLeftViewRef = null;
    btnSignInViewRef.setOnClickListener(null);
    btnSignInViewRef = null;
  }
}
