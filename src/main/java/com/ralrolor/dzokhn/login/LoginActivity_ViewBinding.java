/*
 * Wires a LoginActivity to its layout. The constructor finds each required view under source,
 * casts it to its widget type and stores it in the activity's fields. For seven clickable views it
 * also installs a DebouncingOnClickListener that passes the clicked view to target.onViewClicked,
 * so one handler tells them apart by that view. Each clickable view is also kept in a private View
 * field here so that unbind can later remove its listener. unbind may run once; it leaves every
 * bound field of the activity null.
 */
package com.ralrolor.dzokhn.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private LoginActivity target;

  /**
   * Each private View field holds one clickable view (this one is tabIvLeft's) only so unbind can
   * clear its listener; nothing else in the class reads them.
   */
  private View view7f09031c;

  private View view7f090083;

  private View view7f0901fb;

  private View view7f0903aa;

  private View view7f090394;

  private View view7f0903a9;

  private View view7f09042f;

  /**
   * Searches from the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing view, or one of the wrong type, makes the
   * Utils lookup throw with the quoted field description in its message.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    // For a view that is both a field and a click target, the untyped lookup comes first so the
    // same View object can be cast for the field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view7f09031c = view;
    // The debouncing listener drops further clicks, on any view that uses it, until the first one
    // has been handled, so a rapid double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.edtAcPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone_code, "field 'edtAcPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onViewClicked'");
    target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", Button.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_web, "field 'tvLoginWeb' and method 'onViewClicked'");
    target.tvLoginWeb = Utils.castView(view, R.id.tv_login_web, "field 'tvLoginWeb'", TextView.class);
    view7f0903aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAcPassword = Utils.findRequiredViewAsType(source, R.id.edt_ac_password, "field 'edtAcPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.llSms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'llSms'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sing_in, "field 'tvSingIn' and method 'onViewClicked'");
    target.tvSingIn = Utils.castView(view, R.id.tv_sing_in, "field 'tvSingIn'", TextView.class);
    view7f09042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSingIn2 is bound as a plain View with no cast and no listener, unlike tvSingIn above.
    target.tvSingIn2 = Utils.findRequiredView(source, R.id.tv_sing_in_2, "field 'tvSingIn2'");
    target.ckOk = Utils.findRequiredViewAsType(source, R.id.ck_ok, "field 'ckOk'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a second call throws IllegalStateException
    // instead of running the clearing again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds any view from the layout, and any of its code that
    // touches these fields gets null.
    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcPhone = null;
    target.edtAcPhoneCode = null;
    target.btnPhoneCode = null;
    target.login = null;
    target.tvLoginWeb = null;
    target.edtAcPassword = null;
    target.tvForgetPassword = null;
    target.llPassword = null;
    target.llSms = null;
    target.tvLoginType = null;
    target.tvSingIn = null;
    target.tvSingIn2 = null;
    target.ckOk = null;

    // Each listener still holds the activity through target, so it is removed before the stored
    // view is dropped.
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
    view7f0903aa.setOnClickListener(null);
    view7f0903aa = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f09042f.setOnClickListener(null);
    view7f09042f = null;
  }
}
