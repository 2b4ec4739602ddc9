/*
 * Wires the owner-details form. Every required view is looked up in the source view, cast to the
 * type its activity field expects, and stored there. The back icon, three tappable text rows, the
 * two code buttons and submit share one debounced route into onViewClicked, which has to tell them
 * apart by view id. A lookup or cast that fails throws at once, so the layout must carry every
 * listed id with the matching widget type. unbind nulls all fields, then detaches the seven
 * listeners, and throws if it is called twice.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

/**
 * Butter Knife binding for EditDzInfoTwoActivity: owner fields, the two device groups and submit; clicks go to onViewClicked.
 */
public class EditDzInfoTwoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live. unbind sets it to null, and that null marks the binding as
   * already released.
   */
  private EditDzInfoTwoActivity target;

  /**
   * This field and the six View fields below hold the clickable views, so that unbind can remove
   * their listeners after the activity's fields are nulled.
   */
  private View tabIvLeftView;

  private View edtAcAddressView;

  private View edtAcNameView;

  private View edtAcTypeView;

  private View btnCodeOneView;

  private View btnCodeTwoView;

  private View btnSubmitView;

  @UiThread
  public EditDzInfoTwoActivity_ViewBinding(EditDzInfoTwoActivity target) {
    // Uses the decor view as the search root, so this constructor belongs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDzInfoTwoActivity_ViewBinding(final EditDzInfoTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through findRequiredView and then castView. The raw View is kept
    // for unbind, and the cast one is handed to the activity.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The listener captures the final target, so every tap reaches that same activity instance
    // until unbind detaches the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    // Text inputs are bound directly as EditText. findRequiredViewAsType fails if the layout gives
    // the id a different widget type.
    target.edtAcUserName = Utils.findRequiredViewAsType(source, R.id.edt_ac_user_name, "field 'edtAcUserName'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.edtAcArea = Utils.findRequiredViewAsType(source, R.id.edt_ac_area, "field 'edtAcArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_ac_address, "field 'edtAcAddress' and method 'onViewClicked'");
    // Cast to TextView rather than EditText, and made clickable, unlike the typed fields bound
    // just above it.
    target.edtAcAddress = Utils.castView(view, R.id.edt_ac_address, "field 'edtAcAddress'", TextView.class);
    edtAcAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAcAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_ac_address_more, "field 'edtAcAddressMore'", EditText.class);
    // spSelect and the three LinearLayout rows below are only stored in fields. No listener is
    // attached to any of them.
    target.spSelect = Utils.findRequiredViewAsType(source, R.id.sp_select, "field 'spSelect'", Spinner.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    // edtAcName and edtAcType, like the address, are clickable TextViews routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.edt_ac_name, "field 'edtAcName' and method 'onViewClicked'");
    target.edtAcName = Utils.castView(view, R.id.edt_ac_name, "field 'edtAcName'", TextView.class);
    edtAcNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_ac_type, "field 'edtAcType' and method 'onViewClicked'");
    target.edtAcType = Utils.castView(view, R.id.edt_ac_type, "field 'edtAcType'", TextView.class);
    edtAcTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtAcCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_code, "field 'edtAcCode'", EditText.class);
    // The first device group's code button. It shares onViewClicked with every other clickable
    // view, so the handler must branch on the view id.
    view = Utils.findRequiredView(source, R.id.btn_code_one, "field 'btnCodeOne' and method 'onViewClicked'");
    target.btnCodeOne = Utils.castView(view, R.id.btn_code_one, "field 'btnCodeOne'", Button.class);
    btnCodeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest of the first group: a remark input, two spinners, a count label and a list.
    target.edtAcRemark = Utils.findRequiredViewAsType(source, R.id.edt_ac_remark, "field 'edtAcRemark'", EditText.class);
    target.spTime = Utils.findRequiredViewAsType(source, R.id.sp_time, "field 'spTime'", Spinner.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
    target.tvDianNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_one, "field 'tvDianNumberOne'", TextView.class);
    target.recyclerViewIcDianOne = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_one, "field 'recyclerViewIcDianOne'", RecyclerView.class);
    // The second group binds name and type as plain EditText with no listeners, unlike the
    // clickable TextViews in the first group.
    target.edtAcNameTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_name_two, "field 'edtAcNameTwo'", EditText.class);
    target.edtAcTypeTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_type_two, "field 'edtAcTypeTwo'", EditText.class);
    target.edtAcCodeTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_code_two, "field 'edtAcCodeTwo'", EditText.class);
    // Mirrors btnCodeOne. Inside onViewClicked, only its id distinguishes it.
    view = Utils.findRequiredView(source, R.id.btn_code_two, "field 'btnCodeTwo' and method 'onViewClicked'");
    target.btnCodeTwo = Utils.castView(view, R.id.btn_code_two, "field 'btnCodeTwo'", Button.class);
    btnCodeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second group's remark, spinners, count label and list, which match the first group's set
    // field for field.
    target.edtAcRemarkTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_remark_two, "field 'edtAcRemarkTwo'", EditText.class);
    target.spTimeTwo = Utils.findRequiredViewAsType(source, R.id.sp_time_two, "field 'spTimeTwo'", Spinner.class);
    target.spTypeTwo = Utils.findRequiredViewAsType(source, R.id.sp_type_two, "field 'spTypeTwo'", Spinner.class);
    target.tvDianNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_two, "field 'tvDianNumberTwo'", TextView.class);
    target.recyclerViewIcDianTwo = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_two, "field 'recyclerViewIcDianTwo'", RecyclerView.class);
    // Submit is the last clickable view bound, and its taps are debounced like all the others.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDzInfoTwoActivity target = this.target;
    // Reached when unbind runs a second time, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, so the activity stops
    // referencing views from the released layout.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcUserName = null;
    target.edtAcId = null;
    target.edtAcPhone = null;
    target.edtAcArea = null;
    target.edtAcAddress = null;
    target.edtAcAddressMore = null;
    target.spSelect = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.edtAcName = null;
    target.edtAcType = null;
    target.edtAcCode = null;
    target.btnCodeOne = null;
    target.edtAcRemark = null;
    target.spTime = null;
    target.spType = null;
    target.tvDianNumberOne = null;
    target.recyclerViewIcDianOne = null;
    target.edtAcNameTwo = null;
    target.edtAcTypeTwo = null;
    target.edtAcCodeTwo = null;
    target.btnCodeTwo = null;
    target.edtAcRemarkTwo = null;
    target.spTimeTwo = null;
    target.spTypeTwo = null;
    target.tvDianNumberTwo = null;
    target.recyclerViewIcDianTwo = null;
    target.btnSubmit = null;

    // Each stored View has its listener removed before the reference is dropped, in the same order
    // in which the views were bound.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    edtAcAddressView.setOnClickListener(null);
    edtAcAddressView = null;
    edtAcNameView.setOnClickListener(null);
    edtAcNameView = null;
    edtAcTypeView.setOnClickListener(null);
    edtAcTypeView = null;
    btnCodeOneView.setOnClickListener(null);
    btnCodeOneView = null;
    btnCodeTwoView.setOnClickListener(null);
    btnCodeTwoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
