/*
 * Binds ChangePhoneActivity's eight view fields from a root view. Clicks on the back image, the
 * code button and the submit button go to onViewClicked. With one argument, views are looked up
 * under the activity window's decor view. The three clickable views are kept here as well, so
 * unbind can null the activity's fields, then detach the listeners; unbind works only once.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views after nulling those
   * fields.
   */
  private View tabIvLeftView;

  private View btnPhoneCodeView;

  private View loginView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    // Lookup and cast are split so the untyped view can be stored both in the target field and
    // here for listener removal; a missing id or wrong type throws with the quoted field name.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.edtAcNewPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_new_phone, "field 'edtAcNewPhone'", EditText.class);
    target.edtAcPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone_code, "field 'edtAcPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onViewClicked'");
    target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", Button.class);
    btnPhoneCodeView = view;
    // Each debouncing listener drops rapid repeat clicks and forwards to the same onViewClicked,
    // which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button's id is "login", so its field and saved view carry that name.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // Throws on a second call, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcPhone = null;
    target.edtAcNewPhone = null;
    target.edtAcPhoneCode = null;
    target.btnPhoneCode = null;
    target.login = null;

    // Listeners can be detached after the fields are nulled only because the views were saved in
    // this object.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    btnPhoneCodeView.setOnClickListener(null);
    btnPhoneCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
