/*
 * Wires GasPollingDetailActivity's fields to views in its window and clears them again. The
 * constructor looks up each required view by id, casts it to the field's declared type and stores
 * it on the target. The back arrow also gets a debounced click listener that calls the target's
 * no-argument onClick. unbind reverses this by nulling every field and detaching the listener, and
 * it may run only once per binding.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

/**
 * Keeps the target and the one clickable view so unbind can still reach them after binding; each
 * bind needs a new instance.
 */
public class GasPollingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private GasPollingDetailActivity target;

  /**
   * Back-arrow view, kept only so unbind can remove its click listener.
   */
  private View view2131297052;

  @UiThread
  public GasPollingDetailActivity_ViewBinding(GasPollingDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found. The window must already have its content set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasPollingDetailActivity_ViewBinding(final GasPollingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description text when the id is
    // absent. A layout without tab_iv_left therefore fails here instead of later through a null
    // field.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onClick'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view2131297052 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a quick double tap on the back arrow calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Views without a listener are looked up and cast in one call. Several fields named as edit or
    // spinner views are bound as plain TextView, and the cast only checks against that type.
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
    target.llDianOne = Utils.findRequiredViewAsType(source, R.id.ll_dian_one, "field 'llDianOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasPollingDetailActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the activity.
    this.target = null;

    // Nulling each field means the activity stops holding references to the views of its
    // hierarchy.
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
    target.llDianOne = null;

    // The listener is removed before the reference is dropped. The anonymous listener captures
    // target, so leaving it on the view would keep the activity reachable through that view.
    view2131297052.setOnClickListener(null);
    view2131297052 = null;
  }
}
