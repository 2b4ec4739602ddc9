/*
 * Binds ForgetPasswordActivity's fields to views found by id in a given root view. Four of those
 * views, the back text, code button, web link and sign-in button, get click listeners that forward
 * to the activity's onViewClicked. unbind undoes all of this and can run only once per binding.
 */
package com.ralrolor.dzokhn.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * These four views are kept only so unbind can remove the click listeners attached to them.
   */
  private View tabTvLeftView;
  private View btnPhoneCodeView;
  private View tvLoginWebView;
  private View btnSignInView;

  /**
   * Uses the window's decor view as the root, so every id below is looked up across the activity's
   * whole content.
   */
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this description when
    // the id is absent from the layout, so a layout change shows up at bind time rather than as a
    // null field.
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftView = view;
    // The debouncing listener ignores repeat clicks that come in quick succession before
    // forwarding the view to onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step, since no listener needs to be
    // attached.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.edtAcPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone_code, "field 'edtAcPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onViewClicked'");
    target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", Button.class);
    btnPhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAcPassword = Utils.findRequiredViewAsType(source, R.id.edt_ac_password, "field 'edtAcPassword'", EditText.class);
    target.edtAcPasswordTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_password_two, "field 'edtAcPasswordTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_web, "field 'tvLoginWeb' and method 'onViewClicked'");
    target.tvLoginWeb = Utils.castView(view, R.id.tv_login_web, "field 'tvLoginWeb'", TextView.class);
    tvLoginWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'onViewClicked'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared before anything else, so a second call finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcPhone = null;
    target.edtAcPhoneCode = null;
    target.btnPhoneCode = null;
    target.edtAcPassword = null;
    target.edtAcPasswordTwo = null;
    target.tvLoginWeb = null;
    target.btnSignIn = null;

    // Removing the listeners drops the anonymous classes that still hold the final target captured
    // in the constructor.
    tabTvLeftView.setOnClickListener(null);
    tabTvLeftView = null;
    btnPhoneCodeView.setOnClickListener(null);
    btnPhoneCodeView = null;
    tvLoginWebView.setOnClickListener(null);
    tvLoginWebView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
  }
}
