/*
 * Connects ActivationOneActivity's widget fields to views found under a root view, and routes
 * clicks on four of them (back icon, address field, code button, activation button) to the
 * activity's single onViewClicked(View), which must tell them apart by the view it receives. The
 * constructor does every lookup and wires every listener. unbind reverses this by nulling the
 * activity's fields and detaching the listeners. The instance holds the activity and the four
 * clickable views until unbind, which may succeed only once.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class ActivationOneActivity_ViewBinding implements Unbinder {
  private ActivationOneActivity target;

  /**
   * Views that get a click listener are also kept in fields of this class, so unbind can still
   * detach their listeners after it has cleared the activity's own references.
   */
  private View view7f09031c;

  private View view7f0900d8;

  private View view7f090083;

  private View view7f090068;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set; each id
   * below has to exist somewhere in it.
   */
  public ActivationOneActivity_ViewBinding(ActivationOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationOneActivity_ViewBinding(final ActivationOneActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts the description string into the exception it throws when the id is missing
    // or castView finds a different widget class.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view7f09031c = view;
    // The debouncing listener drops a click that comes before the reset posted by the previous
    // click, and that state is shared across debounced views, so a quick double tap cannot run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcName = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edtAcName'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
    // The address entry is bound as a TextView rather than an EditText and takes clicks like a
    // button. The activity field's declared type must accept a TextView, or the assignment will
    // not compile.
    view = Utils.findRequiredView(source, R.id.edt_ac_address, "field 'edtAcAddress' and method 'onViewClicked'");
    target.edtAcAddress = Utils.castView(view, R.id.edt_ac_address, "field 'edtAcAddress'", TextView.class);
    view7f0900d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAcAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_ac_address_more, "field 'edtAcAddressMore'", EditText.class);
    target.edtAcArea = Utils.findRequiredViewAsType(source, R.id.edt_ac_area, "field 'edtAcArea'", EditText.class);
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
    target.edtAcSpecialPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_special_phone, "field 'edtAcSpecialPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_activation, "field 'btnAcActivation' and method 'onViewClicked'");
    target.btnAcActivation = Utils.castView(view, R.id.btn_ac_activation, "field 'btnAcActivation'", Button.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoneOne = Utils.findRequiredViewAsType(source, R.id.tv_gone_one, "field 'tvGoneOne'", TextView.class);
    target.llGoneOne = Utils.findRequiredViewAsType(source, R.id.ll_gone_one, "field 'llGoneOne'", LinearLayout.class);
    target.tvGoneTwo = Utils.findRequiredViewAsType(source, R.id.tv_gone_two, "field 'tvGoneTwo'", TextView.class);
    target.llGoneTwo = Utils.findRequiredViewAsType(source, R.id.ll_gone_two, "field 'llGoneTwo'", LinearLayout.class);
    target.edtErrorOne = Utils.findRequiredViewAsType(source, R.id.edt_error_one, "field 'edtErrorOne'", EditText.class);
    target.edtErrorTwo = Utils.findRequiredViewAsType(source, R.id.edt_error_two, "field 'edtErrorTwo'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rgActivation = Utils.findRequiredViewAsType(source, R.id.rg_activation, "field 'rgActivation'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ActivationOneActivity target = this.target;
    // A second call throws instead of doing nothing. Clearing target right after the check is what
    // marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its widget references, so any activity code that reads
    // them after unbind sees null.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcName = null;
    target.edtAcId = null;
    target.edtAcAddress = null;
    target.edtAcAddressMore = null;
    target.edtAcArea = null;
    target.edtAcPhone = null;
    target.edtAcPhoneCode = null;
    target.btnPhoneCode = null;
    target.edtAcSpecialPhone = null;
    target.btnAcActivation = null;
    target.tvGoneOne = null;
    target.llGoneOne = null;
    target.tvGoneTwo = null;
    target.llGoneTwo = null;
    target.edtErrorOne = null;
    target.edtErrorTwo = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgActivation = null;

    // Each listener captures the activity through target, so detaching it keeps the views from
    // holding the activity alive.
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
  }
}
