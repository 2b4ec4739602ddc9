/*
 * Wires the views of MyRepair3Activity's layout into that activity's fields, and sends clicks from
 * four of them to its onViewClicked(View) handler. The constructor looks up each view by resource
 * id under a root view, casts it to the field's type and assigns it. The activity's fields are
 * usable only once the constructor has run. unbind reverses this: it clears the activity's fields
 * and removes the four click listeners, and it may succeed only once per binding instance.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class MyRepair3Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value here marks the binding as
   * released, and unbind uses that to reject a second call.
   */
  private MyRepair3Activity target;

  /**
   * The four views that received click listeners are also kept here, not only in the activity's
   * fields. unbind nulls the activity's fields before it detaches the listeners, so it needs its
   * own references to reach the views.
   */
  private View tabIvLeftClickable;
  private View edtAcAddressClickable;
  private View btnPhoneCodeClickable;
  private View btnAcActivationClickable;

  /**
   * For an activity the root is the window's decor view, so every id is searched across the whole
   * window content. The content view must already be set, or the required-view lookups fail.
   */
  public MyRepair3Activity_ViewBinding(MyRepair3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's required-view helpers. They throw IllegalStateException, naming
   * the field given in the quoted text, if the id is absent under source or the view is not of the
   * expected class. None of these bindings is optional.
   */
  public MyRepair3Activity_ViewBinding(final MyRepair3Activity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickable = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap calls onViewClicked once. The clicked view is passed
    // through so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener need no untyped reference, so they are found and cast in a single
    // call.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcName = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edtAcName'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
    // edt_ac_address is bound as a TextView and made clickable, unlike the EditText fields around
    // it.
    view = Utils.findRequiredView(source, R.id.edt_ac_address, "field 'edtAcAddress' and method 'onViewClicked'");
    target.edtAcAddress = Utils.castView(view, R.id.edt_ac_address, "field 'edtAcAddress'", TextView.class);
    edtAcAddressClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAcAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_ac_address_more, "field 'edtAcAddressMore'", EditText.class);
    target.edtErrorOne = Utils.findRequiredViewAsType(source, R.id.edt_error_one, "field 'edtErrorOne'", EditText.class);
    target.edtAcArea = Utils.findRequiredViewAsType(source, R.id.edt_ac_area, "field 'edtAcArea'", EditText.class);
    target.edtErrorTwo = Utils.findRequiredViewAsType(source, R.id.edt_error_two, "field 'edtErrorTwo'", EditText.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.edtAcPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone_code, "field 'edtAcPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_phone_code, "field 'btnPhoneCode' and method 'onViewClicked'");
    target.btnPhoneCode = Utils.castView(view, R.id.btn_phone_code, "field 'btnPhoneCode'", Button.class);
    btnPhoneCodeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPhoneCode = Utils.findRequiredViewAsType(source, R.id.ll_phone_code, "field 'llPhoneCode'", LinearLayout.class);
    target.edtAcSpecialPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_special_phone, "field 'edtAcSpecialPhone'", EditText.class);
    target.llCallPhone = Utils.findRequiredViewAsType(source, R.id.ll_call_phone, "field 'llCallPhone'", LinearLayout.class);
    target.tvDianOneName = Utils.findRequiredViewAsType(source, R.id.tv_dian_one_name, "field 'tvDianOneName'", TextView.class);
    target.ivDianOneCha = Utils.findRequiredViewAsType(source, R.id.iv_dian_one_cha, "field 'ivDianOneCha'", ImageView.class);
    target.edtAcElectricityOne = Utils.findRequiredViewAsType(source, R.id.edt_ac_electricity_one, "field 'edtAcElectricityOne'", EditText.class);
    target.llDian1 = Utils.findRequiredViewAsType(source, R.id.ll_dian1, "field 'llDian1'", LinearLayout.class);
    target.spDianOneOne = Utils.findRequiredViewAsType(source, R.id.sp_dian_one_one, "field 'spDianOneOne'", Spinner.class);
    target.spDianOneTwo = Utils.findRequiredViewAsType(source, R.id.sp_dian_one_two, "field 'spDianOneTwo'", Spinner.class);
    target.llDian11 = Utils.findRequiredViewAsType(source, R.id.ll_dian11, "field 'llDian11'", LinearLayout.class);
    target.tvDianTwoName = Utils.findRequiredViewAsType(source, R.id.tv_dian_two_name, "field 'tvDianTwoName'", TextView.class);
    target.ivDianTwoCha = Utils.findRequiredViewAsType(source, R.id.iv_dian_two_cha, "field 'ivDianTwoCha'", ImageView.class);
    target.edtAcElectricityTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_electricity_two, "field 'edtAcElectricityTwo'", EditText.class);
    target.llDian2 = Utils.findRequiredViewAsType(source, R.id.ll_dian2, "field 'llDian2'", LinearLayout.class);
    target.spDianTwoOne = Utils.findRequiredViewAsType(source, R.id.sp_dian_two_one, "field 'spDianTwoOne'", Spinner.class);
    target.spDianTwoTwo = Utils.findRequiredViewAsType(source, R.id.sp_dian_two_two, "field 'spDianTwoTwo'", Spinner.class);
    target.llDian22 = Utils.findRequiredViewAsType(source, R.id.ll_dian22, "field 'llDian22'", LinearLayout.class);
    target.tvGasName = Utils.findRequiredViewAsType(source, R.id.tv_gas_name, "field 'tvGasName'", TextView.class);
    target.edtAcGas = Utils.findRequiredViewAsType(source, R.id.edt_ac_gas, "field 'edtAcGas'", EditText.class);
    target.spOne = Utils.findRequiredViewAsType(source, R.id.sp_one, "field 'spOne'", Spinner.class);
    target.spTwo = Utils.findRequiredViewAsType(source, R.id.sp_two, "field 'spTwo'", Spinner.class);
    // This is the fourth clickable view. All four share one handler, so onViewClicked must tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_ac_activation, "field 'btnAcActivation' and method 'onViewClicked'");
    target.btnAcActivation = Utils.castView(view, R.id.btn_ac_activation, "field 'btnAcActivation'", Button.class);
    btnAcActivationClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    target.edtAcMeter = Utils.findRequiredViewAsType(source, R.id.edt_ac_meter, "field 'edtAcMeter'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rgBoom = Utils.findRequiredViewAsType(source, R.id.rg_boom, "field 'rgBoom'", RadioGroup.class);
    target.llAcAndUser = Utils.findRequiredViewAsType(source, R.id.ll_ac_and_user, "field 'llAcAndUser'", LinearLayout.class);
    target.edtAcName2 = Utils.findRequiredViewAsType(source, R.id.edt_ac_name2, "field 'edtAcName2'", EditText.class);
    target.edtAcId2 = Utils.findRequiredViewAsType(source, R.id.edt_ac_id2, "field 'edtAcId2'", EditText.class);
    target.llMeter = Utils.findRequiredViewAsType(source, R.id.ll_meter, "field 'llMeter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the activity again.
    MyRepair3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means the binding counts as released even if a later
    // step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so the activity must
    // not use these fields after unbind.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcName = null;
    target.edtAcId = null;
    target.edtAcAddress = null;
    target.edtAcAddressMore = null;
    target.edtErrorOne = null;
    target.edtAcArea = null;
    target.edtErrorTwo = null;
    target.edtAcPhone = null;
    target.llPhone = null;
    target.edtAcPhoneCode = null;
    target.btnPhoneCode = null;
    target.llPhoneCode = null;
    target.edtAcSpecialPhone = null;
    target.llCallPhone = null;
    target.tvDianOneName = null;
    target.ivDianOneCha = null;
    target.edtAcElectricityOne = null;
    target.llDian1 = null;
    target.spDianOneOne = null;
    target.spDianOneTwo = null;
    target.llDian11 = null;
    target.tvDianTwoName = null;
    target.ivDianTwoCha = null;
    target.edtAcElectricityTwo = null;
    target.llDian2 = null;
    target.spDianTwoOne = null;
    target.spDianTwoTwo = null;
    target.llDian22 = null;
    target.tvGasName = null;
    target.edtAcGas = null;
    target.spOne = null;
    target.spTwo = null;
    target.btnAcActivation = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.edtAcMeter = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgBoom = null;
    target.llAcAndUser = null;
    target.edtAcName2 = null;
    target.edtAcId2 = null;
    target.llMeter = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listeners, which capture target. The stored references are then cleared as well.
    tabIvLeftClickable.setOnClickListener(null);
    tabIvLeftClickable = null;
    edtAcAddressClickable.setOnClickListener(null);
    edtAcAddressClickable = null;
    btnPhoneCodeClickable.setOnClickListener(null);
    btnPhoneCodeClickable = null;
    btnAcActivationClickable.setOnClickListener(null);
    btnAcActivationClickable = null;
  }
}
