/*
 * Connects the twenty-two view fields of GasPollingActivity to views in its layout and hooks eight
 * of them to its single onViewClicked handler. The constructor looks up each id under the root
 * view and casts it to the field's type. For each clickable view it also stores the view and sets
 * a debouncing listener that forwards the tapped view. unbind reverses this: it clears the
 * activity's fields, then removes each stored listener and drops the stored view, and it may run
 * only once.
 */
package com.ralrolor.dzokhn.ui.home.gas;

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

public class GasPollingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind uses it to tell whether bindings
   * were already cleared.
   */
  private GasPollingActivity target;

  /**
   * The eight View fields below hold the clickable views only so unbind can reach them again to
   * remove their listeners.
   */
  private View tabIvLeftView;

  private View btnGasPollingView;

  private View tvGasPollingAddressView;

  private View spGasPollingTypeView;

  private View spGasPollingBrandView;

  private View spGasPollingEqStatueView;

  private View btnGasPollingSubmitView;

  private View tabTvRightView;

  public GasPollingActivity_ViewBinding(GasPollingActivity target) {
    // Searches the whole window through the decor view; the two-argument form lets a different
    // root be used instead.
    this(target, target.getWindow().getDecorView());
  }

  public GasPollingActivity_ViewBinding(final GasPollingActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps because the plain View is also needed for
    // the listener and the stored field. A missing id or a view of the wrong type makes
    // construction throw with the message naming the field.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // Every listener calls the same onViewClicked with the clicked view, so the activity must tell
    // the sources apart by that view. The debouncing base class ignores taps repeated in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    // Views without a click handler are found and cast in one call, since no View reference has to
    // be kept for them.
    target.edtGasPollingCode = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_code, "field 'edtGasPollingCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_gas_polling, "field 'btnGasPolling' and method 'onViewClicked'");
    target.btnGasPolling = Utils.castView(view, R.id.btn_gas_polling, "field 'btnGasPolling'", Button.class);
    btnGasPollingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gas_polling_address, "field 'tvGasPollingAddress' and method 'onViewClicked'");
    target.tvGasPollingAddress = Utils.castView(view, R.id.tv_gas_polling_address, "field 'tvGasPollingAddress'", TextView.class);
    tvGasPollingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGasPollingAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_address_detail, "field 'edtGasPollingAddressDetail'", EditText.class);
    // The sp views are cast to TextView and only get click listeners, so the layout at these ids
    // must hold a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.sp_gas_polling_type, "field 'spGasPollingType' and method 'onViewClicked'");
    target.spGasPollingType = Utils.castView(view, R.id.sp_gas_polling_type, "field 'spGasPollingType'", TextView.class);
    spGasPollingTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_gas_polling_brand, "field 'spGasPollingBrand' and method 'onViewClicked'");
    target.spGasPollingBrand = Utils.castView(view, R.id.sp_gas_polling_brand, "field 'spGasPollingBrand'", TextView.class);
    spGasPollingBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGasPollingPeople = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_people, "field 'edtGasPollingPeople'", EditText.class);
    target.edtGasPollingId = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_id, "field 'edtGasPollingId'", EditText.class);
    target.edtGasPollingPhone = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_phone, "field 'edtGasPollingPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_gas_polling_eq_statue, "field 'spGasPollingEqStatue' and method 'onViewClicked'");
    target.spGasPollingEqStatue = Utils.castView(view, R.id.sp_gas_polling_eq_statue, "field 'spGasPollingEqStatue'", TextView.class);
    spGasPollingEqStatueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtGasPollingAbnormalDetail = Utils.findRequiredViewAsType(source, R.id.edt_gas_polling_abnormal_detail, "field 'edtGasPollingAbnormalDetail'", EditText.class);
    // The views bound from here through recyclerViewIc, and the two LinearLayouts below, get no
    // click handler from this class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvIcDianOne = Utils.findRequiredViewAsType(source, R.id.tv_ic_dian_one, "field 'tvIcDianOne'", TextView.class);
    target.tvHahaDianOne = Utils.findRequiredViewAsType(source, R.id.tv_haha_dian_one, "field 'tvHahaDianOne'", TextView.class);
    target.tvDianNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_one, "field 'tvDianNumberOne'", TextView.class);
    target.recyclerViewIc = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic, "field 'recyclerViewIc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_gas_polling_submit, "field 'btnGasPollingSubmit' and method 'onViewClicked'");
    target.btnGasPollingSubmit = Utils.castView(view, R.id.btn_gas_polling_submit, "field 'btnGasPollingSubmit'", Button.class);
    btnGasPollingSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDianOne = Utils.findRequiredViewAsType(source, R.id.ll_dian_one, "field 'llDianOne'", LinearLayout.class);
    target.llGasDetail = Utils.findRequiredViewAsType(source, R.id.ll_gas_detail, "field 'llGasDetail'", LinearLayout.class);
    // Bound last; since lookups run in order, an exception from an earlier missing id leaves this
    // and any later views unbound and without listeners.
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onViewClicked'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasPollingActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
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
    target.ivLeft = null;
    target.tvIcDianOne = null;
    target.tvHahaDianOne = null;
    target.tvDianNumberOne = null;
    target.recyclerViewIc = null;
    target.btnGasPollingSubmit = null;
    target.llDianOne = null;
    target.llGasDetail = null;
    target.tabTvRight = null;

    // Each listener is removed before its stored view is dropped, so the views no longer hold a
    // listener that refers back to the activity through target.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    btnGasPollingView.setOnClickListener(null);
    btnGasPollingView = null;
    tvGasPollingAddressView.setOnClickListener(null);
    tvGasPollingAddressView = null;
    spGasPollingTypeView.setOnClickListener(null);
    spGasPollingTypeView = null;
    spGasPollingBrandView.setOnClickListener(null);
    spGasPollingBrandView = null;
    spGasPollingEqStatueView.setOnClickListener(null);
    spGasPollingEqStatueView = null;
    btnGasPollingSubmitView.setOnClickListener(null);
    btnGasPollingSubmitView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
  }
}
