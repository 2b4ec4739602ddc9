/*
 * Connects GasRepairActivity's annotated fields to the views in its layout, and sends clicks on
 * the back icon and the submit button to the activity's onClick. The constructor looks up each id
 * in the source view, casts it to the field's type, and keeps the two clickable views. unbind
 * later uses them to detach their listeners after clearing every field, and it can succeed only
 * once.
 */
package com.ralrolor.dzokhn.ui.home.gas.repair;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class GasRepairActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null marks the bindings as cleared.
   */
  private GasRepairActivity target;

  /**
   * These two views are kept only so unbind can remove the click listeners set on them.
   */
  private View tabIvLeftClick;
  private View btnGasPollingSubmitClick;

  public GasRepairActivity_ViewBinding(GasRepairActivity target) {
    // With no source view given, the activity's decor view is searched, so every id must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public GasRepairActivity_ViewBinding(GasRepairActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error that is thrown when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // castView checks that the view found is an ImageView and reports the field name if it is not.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClick = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
    // onClick twice; the clicked view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which performs the lookup and the type check in one
    // call and gets no listener.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtGasPollingCode = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_code, "field 'edtGasPollingCode'", EditText.class);
    target.btnGasPolling = Utils.findRequiredViewAsType(source, R.id.btn_gas_polling, "field 'btnGasPolling'", Button.class);
    target.tvGasPollingAddress = Utils.findRequiredViewAsType(source, R.id.tv_gas_polling_address, "field 'tvGasPollingAddress'", TextView.class);
    target.edtGasPollingAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_address_detail, "field 'edtGasPollingAddressDetail'", TextView.class);
    target.spGasPollingType = Utils.findRequiredViewAsType(source, R.id.sp_gas_polling_type, "field 'spGasPollingType'", TextView.class);
    target.spGasPollingBrand = Utils.findRequiredViewAsType(source, R.id.sp_gas_polling_brand, "field 'spGasPollingBrand'", TextView.class);
    target.edtGasPollingPeople = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_people, "field 'edtGasPollingPeople'", TextView.class);
    target.edtGasPollingId = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_id, "field 'edtGasPollingId'", TextView.class);
    target.edtGasPollingPhone = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_phone, "field 'edtGasPollingPhone'", TextView.class);
    target.spGasPollingEqStatue = Utils.findRequiredViewAsType(source, R.id.sp_gas_polling_eq_statue, "field 'spGasPollingEqStatue'", TextView.class);
    target.edtGasPollingAbnormalDetail = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_abnormal_detail, "field 'edtGasPollingAbnormalDetail'", TextView.class);
    target.spGasPollingEqTime = Utils.findRequiredViewAsType(source, R.id.sp_gas_polling_eq_time, "field 'spGasPollingEqTime'", TextView.class);
    target.llGasDetail = Utils.findRequiredViewAsType(source, R.id.ll_gas_detail, "field 'llGasDetail'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvIcDianOne = Utils.findRequiredViewAsType(source, R.id.tv_ic_dian_one, "field 'tvIcDianOne'", TextView.class);
    target.tvHahaDianOne = Utils.findRequiredViewAsType(source, R.id.tv_haha_dian_one, "field 'tvHahaDianOne'", TextView.class);
    target.tvDianNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_one, "field 'tvDianNumberOne'", TextView.class);
    target.recyclerViewIc = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic, "field 'recyclerViewIc'", RecyclerView.class);
    target.edtGasPollingRepairDetail = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_repair_detail, "field 'edtGasPollingRepairDetail'", EditText.class);
    target.ivLeftTwo = Utils.findRequiredViewAsType(source, R.id.iv_left_two, "field 'ivLeftTwo'", ImageView.class);
    target.tvIcDianTwo = Utils.findRequiredViewAsType(source, R.id.tv_ic_dian_two, "field 'tvIcDianTwo'", TextView.class);
    target.tvHahaDianTwo = Utils.findRequiredViewAsType(source, R.id.tv_haha_dian_two, "field 'tvHahaDianTwo'", TextView.class);
    target.tvDianNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_two, "field 'tvDianNumberTwo'", TextView.class);
    target.recyclerViewRepair = Utils.findRequiredViewAsType(source, R.id.recyclerView_repair, "field 'recyclerViewRepair'", RecyclerView.class);
    // The submit button is bound the same way as the back icon, with a field, a kept reference and
    // a debounced click listener.
    view = Utils.findRequiredView(source, R.id.btn_gas_polling_submit, "field 'btnGasPollingSubmit' and method 'onClick'");
    target.btnGasPollingSubmit = Utils.castView(view, R.id.btn_gas_polling_submit, "field 'btnGasPollingSubmit'", Button.class);
    btnGasPollingSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDianOne = Utils.findRequiredViewAsType(source, R.id.ll_dian_one, "field 'llDianOne'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GasRepairActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails fast at the check
    // above.
    this.target = null;

    // Nulling every view field leaves the activity holding no views after unbind.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtGasPollingCode = null;
    target.btnGasPolling = null;
    target.tvGasPollingAddress = null;
    target.edtGasPollingAddressDetail = null;
    target.spGasPollingType = null;
    target.spGasPollingBrand = null;
    target.edtGasPollingPeople = null;
    target.edtGasPollingId = null;
    target.edtGasPollingPhone = null;
    target.spGasPollingEqStatue = null;
    target.edtGasPollingAbnormalDetail = null;
    target.spGasPollingEqTime = null;
    target.llGasDetail = null;
    target.ivLeft = null;
    target.tvIcDianOne = null;
    target.tvHahaDianOne = null;
    target.tvDianNumberOne = null;
    target.recyclerViewIc = null;
    target.edtGasPollingRepairDetail = null;
    target.ivLeftTwo = null;
    target.tvIcDianTwo = null;
    target.tvHahaDianTwo = null;
    target.tvDianNumberTwo = null;
    target.recyclerViewRepair = null;
    target.btnGasPollingSubmit = null;
    target.llDianOne = null;

    // The listeners are removed from the kept views because those views would otherwise still hold
    // callbacks into the activity.
    tabIvLeftClick.setOnClickListener(null);
    tabIvLeftClick = null;
    btnGasPollingSubmitClick.setOnClickListener(null);
    btnGasPollingSubmitClick = null;
  }
}
