/*
 * Wires NewReparActivity's annotated fields to views found in a source view and attaches click
 * listeners that forward to its onViewClicked. The constructor must run before any of those fields
 * is used, and unbind reverses it by clearing the fields and detaching the four listeners; calling
 * unbind a second time throws.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.weight.ClearEditText;

public class NewReparActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private NewReparActivity target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View tabIvLeftClickView;

  private View edtReparAddressClickView;

  private View btnNewReparClickView;

  private View tvCallPhoneClickView;

  public NewReparActivity_ViewBinding(NewReparActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public NewReparActivity_ViewBinding(final NewReparActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    // For clickable views the lookup and cast are split so the same view can be stored, given a
    // listener and recorded for unbind.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then hands the
    // view to onViewClicked, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtReparCode = Utils.findRequiredViewAsType(source, R.id.edt_repar_code, "field 'edtReparCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_repar_address, "field 'edtReparAddress' and method 'onViewClicked'");
    target.edtReparAddress = Utils.castView(view, R.id.edt_repar_address, "field 'edtReparAddress'", TextView.class);
    edtReparAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.sp_repar_reason, "field 'spinner'", Spinner.class);
    target.edtReparReason = Utils.findRequiredViewAsType(source, R.id.edt_repar_reason, "field 'edtReparReason'", EditText.class);
    target.edtReparPerson = Utils.findRequiredViewAsType(source, R.id.edt_repar_person, "field 'edtReparPerson'", ClearEditText.class);
    target.edtReparPhone = Utils.findRequiredViewAsType(source, R.id.edt_repar_phone, "field 'edtReparPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_new_repar, "field 'btnNewRepar' and method 'onViewClicked'");
    target.btnNewRepar = Utils.castView(view, R.id.btn_new_repar, "field 'btnNewRepar'", Button.class);
    btnNewReparClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern for the call-phone text, the fourth and last clickable view.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'tvCallPhone' and method 'onViewClicked'");
    target.tvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    tvCallPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views need no listener and are only looked up and assigned.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.edtReparType = Utils.findRequiredViewAsType(source, R.id.edt_repar_type, "field 'edtReparType'", TextView.class);
    target.edtReparType2 = Utils.findRequiredViewAsType(source, R.id.edt_repar_type2, "field 'edtReparType2'", TextView.class);
    target.edtReparAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_repar_address_detail, "field 'edtReparAddressDetail'", EditText.class);
  }

  @Override
  public void unbind() {
    NewReparActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of touching
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps this object from holding the activity after unbinding.
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtReparCode = null;
    target.edtReparAddress = null;
    target.spinner = null;
    target.edtReparReason = null;
    target.edtReparPerson = null;
    target.edtReparPhone = null;
    target.btnNewRepar = null;
    target.tvCallPhone = null;
    target.llTop = null;
    target.edtReparType = null;
    target.edtReparType2 = null;
    target.edtReparAddressDetail = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    tabIvLeftClickView.setOnClickListener(null);
    tabIvLeftClickView = null;
    edtReparAddressClickView.setOnClickListener(null);
    edtReparAddressClickView = null;
    btnNewReparClickView.setOnClickListener(null);
    btnNewReparClickView = null;
    tvCallPhoneClickView.setOnClickListener(null);
    tvCallPhoneClickView = null;
  }
}
