/*
 * Binds the views of an ActivationActivity window to that activity's fields and sends clicks on
 * four of those views to target.onViewClicked. unbind undoes both. The constructor looks up each
 * id under the source view and stores what it finds in the matching target field. The four
 * clickable views are also kept in the view7f… fields, so unbind can detach their listeners later.
 * Construct first, then call unbind once; a second unbind throws.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class ActivationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private ActivationActivity target;

  /**
   * This and the next three fields hold the clickable views btn_zxing, btn_phone_code,
   * btn_ac_activation and tab_iv_left, in that order, so unbind can remove their listeners after
   * the target fields are cleared.
   */
  private View view7f09009c;

  private View view7f090083;

  private View view7f090068;

  private View view7f09031c;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public ActivationActivity_ViewBinding(ActivationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationActivity_ViewBinding(final ActivationActivity target, View source) {
    this.target = target;

    // For each clickable id, view is reused: findRequiredView finds it and castView checks its
    // type. The description string names both the field and onViewClicked, so a missing id or a
    // wrong type gives an error message that mentions both.
    View view;
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcScode = Utils.findRequiredViewAsType(source, R.id.edt_ac_scode, "field 'edtAcScode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zxing, "field 'btnZxing' and method 'onViewClicked'");
    target.btnZxing = Utils.castView(view, R.id.btn_zxing, "field 'btnZxing'", Button.class);
    view7f09009c = view;
    // The listener captures the final target and passes the clicked view on.
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAcName = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edtAcName'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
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
    target.tvIc = Utils.findRequiredViewAsType(source, R.id.tv_ic, "field 'tvIc'", TextView.class);
    target.tvIcNumber = Utils.findRequiredViewAsType(source, R.id.tv_ic_number, "field 'tvIcNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_activation, "field 'btnAcActivation' and method 'onViewClicked'");
    target.btnAcActivation = Utils.castView(view, R.id.btn_ac_activation, "field 'btnAcActivation'", Button.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtAcQeName = Utils.findRequiredViewAsType(source, R.id.edt_ac_qe_name, "field 'edtAcQeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view7f09031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second call hits
    // the null check and throws instead of clearing again.
    ActivationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcScode = null;
    target.btnZxing = null;
    target.edtAcName = null;
    target.edtAcId = null;
    target.edtAcPhone = null;
    target.edtAcPhoneCode = null;
    target.btnPhoneCode = null;
    target.tvIc = null;
    target.tvIcNumber = null;
    target.btnAcActivation = null;
    target.recyclerView = null;
    target.edtAcQeName = null;
    target.tabIvLeft = null;

    // Removing the listeners drops the anonymous listeners that capture target, so these views no
    // longer reach the activity after unbind.
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
  }
}
