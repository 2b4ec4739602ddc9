/*
 * Connects GasRepairDetailActivity to its layout. Each constructor looks up every listed view by
 * id under the given root, checks its type and assigns it to the matching field of the activity.
 * It also wires the title-bar back arrow to the activity's onClick. The one-argument constructor
 * uses the activity window's decor view as the root. unbind reverses this by clearing the fields
 * and the click listener, and it may run only once per instance.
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

public class GasRepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks that the bindings are already gone.
   */
  private GasRepairDetailActivity target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  private View tabIvLeftView;

  public GasRepairDetailActivity_ViewBinding(GasRepairDetailActivity target) {
    // The decor view is the top of the window's view tree, so every view from the content layout
    // is reachable from it. The layout must already be set when this runs, or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public GasRepairDetailActivity_ViewBinding(final GasRepairDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if the id is absent under the root. The
    // quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    // castView checks the view's type and fails with a descriptive message instead of a bare
    // ClassCastException later.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one before the
    // main thread has moved on, so a double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining view is found and type-checked in one call. A missing id or a widget of the
    // wrong type fails the whole binding at that point.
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
    target.recyclerViewRepairIc = Utils.findRequiredViewAsType(source, R.id.recyclerView_repair_ic, "field 'recyclerViewRepairIc'", RecyclerView.class);
    target.llDianOne = Utils.findRequiredViewAsType(source, R.id.ll_dian_one, "field 'llDianOne'", LinearLayout.class);
    target.spGasPollingEqRepairTime = Utils.findRequiredViewAsType(source, R.id.sp_gas_polling_eq_repair_time, "field 'spGasPollingEqRepairTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GasRepairDetailActivity target = this.target;
    // A second unbind call fails with an exception instead of clearing an activity that is already
    // detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected along with the activity, and any later use
    // of a field fails at once with a NullPointerException.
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
    target.recyclerViewRepairIc = null;
    target.llDianOne = null;
    target.spGasPollingEqRepairTime = null;

    // The anonymous listener holds the activity; removing it drops that reference from the view.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
  }
}
