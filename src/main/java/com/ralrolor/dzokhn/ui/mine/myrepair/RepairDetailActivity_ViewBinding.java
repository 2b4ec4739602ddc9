/*
 * Binds the views of a RepairDetailActivity to its fields by resource id and sends debounced
 * clicks on three of them (the left title icon, the submit button and the call layout) to the
 * activity's onViewClicked(View). The one-argument constructor searches the window's decor view;
 * the two-argument one accepts any root. unbind() reverses the work by nulling every bound field
 * and detaching the three listeners, and it may run only once per binding.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.weight.ClearEditText;

/**
 * Builds all bindings in its constructor, so the target's fields are usable as soon as
 * construction returns.
 */
public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RepairDetailActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still reach
   * them to remove listeners after those fields are nulled.
   */
  private View tabIvLeftView;

  private View btnReparSubmitView;

  private View llCallMyPhoneView;

  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // The decor view only holds the activity's widgets once its content view is set, so this must
    // run after that, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the quoted field if the id is absent or the view has
    // a different type, so layout and field types must match.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    // Clickable views are looked up as plain View first, so the same reference can be cast into
    // the field and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops a repeated click that arrives while an earlier one is still
    // pending, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtReparCode = Utils.findRequiredViewAsType(source, R.id.edt_repar_code, "field 'edtReparCode'", EditText.class);
    target.edtReparAddress = Utils.findRequiredViewAsType(source, R.id.edt_repar_address, "field 'edtReparAddress'", TextView.class);
    target.spReparReason = Utils.findRequiredViewAsType(source, R.id.sp_repar_reason, "field 'spReparReason'", TextView.class);
    target.edtReparReason = Utils.findRequiredViewAsType(source, R.id.edt_repar_reason, "field 'edtReparReason'", EditText.class);
    target.edtReparPerson = Utils.findRequiredViewAsType(source, R.id.edt_repar_person, "field 'edtReparPerson'", ClearEditText.class);
    target.edtReparPhone = Utils.findRequiredViewAsType(source, R.id.edt_repar_phone, "field 'edtReparPhone'", TextView.class);
    target.spReparReason1 = Utils.findRequiredViewAsType(source, R.id.sp_repar_reason1, "field 'spReparReason1'", Spinner.class);
    target.edtReparReason1 = Utils.findRequiredViewAsType(source, R.id.edt_repar_reason1, "field 'edtReparReason1'", EditText.class);
    target.llRepairManInfo = Utils.findRequiredViewAsType(source, R.id.ll_repair_man_info, "field 'llRepairManInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_repar_submit, "field 'btnReparSubmit' and method 'onViewClicked'");
    target.btnReparSubmit = Utils.castView(view, R.id.btn_repar_submit, "field 'btnReparSubmit'", Button.class);
    btnReparSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spReparReason2 = Utils.findRequiredViewAsType(source, R.id.sp_repar_reason2, "field 'spReparReason2'", TextView.class);
    target.llReparReason1 = Utils.findRequiredViewAsType(source, R.id.ll_repar_reason1, "field 'llReparReason1'", LinearLayout.class);
    target.llReparReason2 = Utils.findRequiredViewAsType(source, R.id.ll_repar_reason2, "field 'llReparReason2'", LinearLayout.class);
    target.edtReparType = Utils.findRequiredViewAsType(source, R.id.edt_repar_type, "field 'edtReparType'", TextView.class);
    target.edtReparType2 = Utils.findRequiredViewAsType(source, R.id.edt_repar_type2, "field 'edtReparType2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_call_my_phone, "field 'llCallMyPhone' and method 'onViewClicked'");
    target.llCallMyPhone = Utils.castView(view, R.id.ll_call_my_phone, "field 'llCallMyPhone'", LinearLayout.class);
    llCallMyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_img, "field 'recyclerViewImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local before nulling the field lets the rest of the method use it
    // while a second call hits the null check and throws.
    RepairDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtReparCode = null;
    target.edtReparAddress = null;
    target.spReparReason = null;
    target.edtReparReason = null;
    target.edtReparPerson = null;
    target.edtReparPhone = null;
    target.spReparReason1 = null;
    target.edtReparReason1 = null;
    target.llRepairManInfo = null;
    target.btnReparSubmit = null;
    target.spReparReason2 = null;
    target.llReparReason1 = null;
    target.llReparReason2 = null;
    target.edtReparType = null;
    target.edtReparType2 = null;
    target.llCallMyPhone = null;
    target.recyclerViewImg = null;

    // Listeners are removed through the stored views because the target's own fields were nulled
    // just above.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    btnReparSubmitView.setOnClickListener(null);
    btnReparSubmitView = null;
    llCallMyPhoneView.setOnClickListener(null);
    llCallMyPhoneView = null;
  }
}
