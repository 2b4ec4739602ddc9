/*
 * Looks up each sign-in view by id under source and assigns it to the activity's fields. The
 * constructor keeps the four clickable views in their own fields so unbind can detach their
 * listeners later. unbind then clears all field references. Any missing id makes construction
 * throw an exception naming the field. unbind may run only once.
 */
package com.ralrolor.dzokhn.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

/**
 * Binds SingInActivity's views; back, code, agreement and sign-up clicks go to onViewClicked.
 */
public class SingInActivity_ViewBinding implements Unbinder {
  private SingInActivity target;

  private View tabTvLeftView;
  private View btnPhoneCodeView;
  private View tvLoginWebView;
  private View btnSignInView;

  public SingInActivity_ViewBinding(SingInActivity target) {
    // This constructor searches the whole window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SingInActivity_ViewBinding(final SingInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tab_tv_left, "field 'tabTvLeft' and method 'onViewClicked'");
    target.tabTvLeft = Utils.castView(view, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    tabTvLeftView = view;
    // The debouncing listener ignores clicks that arrive right after one already being handled, so
    // a double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four handlers call the same onViewClicked and pass the clicked view.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; it is used for views that get no
    // click listener.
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
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.llSms = Utils.findRequiredViewAsType(source, R.id.ll_sms, "field 'llSms'", LinearLayout.class);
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
    SingInActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind fails fast.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcPhone = null;
    target.edtAcPhoneCode = null;
    target.btnPhoneCode = null;
    target.edtAcPassword = null;
    target.edtAcPasswordTwo = null;
    target.llPassword = null;
    target.llSms = null;
    target.tvLoginWeb = null;
    target.btnSignIn = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable from its view.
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
