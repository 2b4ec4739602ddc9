/*
 * Binds the fields of a DzMineFragment form to views found under a root view: four EditTexts, a
 * photo RecyclerView, three LinearLayout sections and eleven clickable views (one Button and ten
 * TextViews). Every clickable view sends its clicks to the fragment's single onViewClicked, so the
 * fragment tells them apart by view id. The constructor looks up every view, and any missing id or
 * wrong view type throws, so a layout that lacks one of these ids cannot be bound. unbind reverses
 * the work once, first clearing the fragment fields and then removing each click listener, and
 * throws if called again.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class DzMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which is the marker the unbind guard checks.
   */
  private com.ralrolor.dzokhn.ui.home.dz.fragment.DzMineFragment target;

  /**
   * This and the other ten ClickView fields exist only so unbind can reach each clickable view and
   * remove its listener.
   */
  private View btnSubmitClickView;

  private View tvDzAddressPClickView;

  private View tvDzAddressCClickView;

  private View tvDzAddressDClickView;

  private View tvDzQuestionTypeClickView;

  private View tvDzShowOkClickView;

  private View tvDzShowOkNotClickView;

  private View tvDzQiClickView;

  private View tvDzEqClickView;

  private View tvDzGasPollingBrandClickView;

  private View tvDzGasPollingTypeClickView;

  /**
   * Lookup order follows the declarations; plain fields are filled with findRequiredViewAsType,
   * while clickable views are fetched once and then cast, so the same View object is both stored
   * in the fragment and given the listener.
   */
  public DzMineFragment_ViewBinding(
      final com.ralrolor.dzokhn.ui.home.dz.fragment.DzMineFragment target, View source) {
    this.target = target;

    View view;
    // Plain input fields only get a reference; no listener is attached, so their text is read by
    // the fragment when it needs it.
    target.edtDzTitle = Utils.findRequiredViewAsType(source, R.id.edt_dz_title, "field 'edtDzTitle'", EditText.class);
    target.edtDzDetail = Utils.findRequiredViewAsType(source, R.id.edt_dz_detail, "field 'edtDzDetail'", EditText.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.edtDzName = Utils.findRequiredViewAsType(source, R.id.edt_dz_name, "field 'edtDzName'", EditText.class);
    target.edtDzPhone = Utils.findRequiredViewAsType(source, R.id.edt_dz_phone, "field 'edtDzPhone'", EditText.class);
    // The submit button is fetched as a plain View first, then cast to Button; the error text
    // names both the field and the click method so a failed lookup points to either.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    // Debouncing drops rapid repeat clicks, which limits repeated calls to onViewClicked from
    // quick taps on the submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same find, cast, remember and listen steps repeat for each clickable text view below;
    // only the id and the target field change.
    view = Utils.findRequiredView(source, R.id.tv_dz_address_p, "field 'tvDzAddressP' and method 'onViewClicked'");
    target.tvDzAddressP = Utils.castView(view, R.id.tv_dz_address_p, "field 'tvDzAddressP'", TextView.class);
    tvDzAddressPClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_address_c, "field 'tvDzAddressC' and method 'onViewClicked'");
    target.tvDzAddressC = Utils.castView(view, R.id.tv_dz_address_c, "field 'tvDzAddressC'", TextView.class);
    tvDzAddressCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_address_d, "field 'tvDzAddressD' and method 'onViewClicked'");
    target.tvDzAddressD = Utils.castView(view, R.id.tv_dz_address_d, "field 'tvDzAddressD'", TextView.class);
    tvDzAddressDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_question_type, "field 'tvDzQuestionType' and method 'onViewClicked'");
    target.tvDzQuestionType = Utils.castView(view, R.id.tv_dz_question_type, "field 'tvDzQuestionType'", TextView.class);
    tvDzQuestionTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_show_ok, "field 'tvDzShowOk' and method 'onViewClicked'");
    target.tvDzShowOk = Utils.castView(view, R.id.tv_dz_show_ok, "field 'tvDzShowOk'", TextView.class);
    tvDzShowOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_show_ok_not, "field 'tvDzShowOkNot' and method 'onViewClicked'");
    target.tvDzShowOkNot = Utils.castView(view, R.id.tv_dz_show_ok_not, "field 'tvDzShowOkNot'", TextView.class);
    tvDzShowOkNotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_qi, "field 'tvDzQi' and method 'onViewClicked'");
    target.tvDzQi = Utils.castView(view, R.id.tv_dz_qi, "field 'tvDzQi'", TextView.class);
    tvDzQiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each LinearLayout sits right after the clickable view it is declared beside and is bound
    // without a listener, so it can only be shown, hidden or filled by the fragment.
    target.llQi = Utils.findRequiredViewAsType(source, R.id.ll_qi, "field 'llQi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dz_eq, "field 'tvDzEq' and method 'onViewClicked'");
    target.tvDzEq = Utils.castView(view, R.id.tv_dz_eq, "field 'tvDzEq'", TextView.class);
    tvDzEqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llEq = Utils.findRequiredViewAsType(source, R.id.ll_eq, "field 'llEq'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dz_gas_polling_brand, "field 'tvDzGasPollingBrand' and method 'onViewClicked'");
    target.tvDzGasPollingBrand = Utils.castView(view, R.id.tv_dz_gas_polling_brand, "field 'tvDzGasPollingBrand'", TextView.class);
    tvDzGasPollingBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dz_gas_polling_type, "field 'tvDzGasPollingType' and method 'onViewClicked'");
    target.tvDzGasPollingType = Utils.castView(view, R.id.tv_dz_gas_polling_type, "field 'tvDzGasPollingType'", TextView.class);
    tvDzGasPollingTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; the constructor only returns if all nineteen fragment fields were found with
    // the expected types.
    target.llGasPolling = Utils.findRequiredViewAsType(source, R.id.ll_gas_polling, "field 'llGasPolling'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    com.ralrolor.dzokhn.ui.home.dz.fragment.DzMineFragment target = this.target;
    // Guard makes unbind one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled before the listeners are removed, so the fragment holds no view
    // references once unbind returns.
    target.edtDzTitle = null;
    target.edtDzDetail = null;
    target.recyclerViewPhoto = null;
    target.edtDzName = null;
    target.edtDzPhone = null;
    target.btnSubmit = null;
    target.tvDzAddressP = null;
    target.tvDzAddressC = null;
    target.tvDzAddressD = null;
    target.tvDzQuestionType = null;
    target.tvDzShowOk = null;
    target.tvDzShowOkNot = null;
    target.tvDzQi = null;
    target.llQi = null;
    target.tvDzEq = null;
    target.llEq = null;
    target.tvDzGasPollingBrand = null;
    target.tvDzGasPollingType = null;
    target.llGasPolling = null;

    // Removing each listener drops its reference to the fragment; nulling the holder then releases
    // the view from this object.
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    tvDzAddressPClickView.setOnClickListener(null);
    tvDzAddressPClickView = null;
    tvDzAddressCClickView.setOnClickListener(null);
    tvDzAddressCClickView = null;
    tvDzAddressDClickView.setOnClickListener(null);
    tvDzAddressDClickView = null;
    tvDzQuestionTypeClickView.setOnClickListener(null);
    tvDzQuestionTypeClickView = null;
    tvDzShowOkClickView.setOnClickListener(null);
    tvDzShowOkClickView = null;
    tvDzShowOkNotClickView.setOnClickListener(null);
    tvDzShowOkNotClickView = null;
    tvDzQiClickView.setOnClickListener(null);
    tvDzQiClickView = null;
    tvDzEqClickView.setOnClickListener(null);
    tvDzEqClickView = null;
    tvDzGasPollingBrandClickView.setOnClickListener(null);
    tvDzGasPollingBrandClickView = null;
    tvDzGasPollingTypeClickView.setOnClickListener(null);
    tvDzGasPollingTypeClickView = null;
  }
}
