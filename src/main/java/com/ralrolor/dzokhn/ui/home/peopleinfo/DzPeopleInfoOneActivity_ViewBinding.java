/*
 * Binds DzPeopleInfoOneActivity's annotated fields to views found by id inside a source view, by
 * default the activity's decor view, and wires four clickable views to its onViewClicked. Each
 * required view is looked up and cast to its field's type, and the description strings name the
 * field in the error raised when a view is missing. The clickable views are also kept here so that
 * unbind can remove their listeners. unbind clears the target's fields and those listeners, and a
 * second call throws IllegalStateException.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class DzPeopleInfoOneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the binding as already cleared.
   */
  private DzPeopleInfoOneActivity target;

  private View tabIvLeftView;
  private View edtAcAddressView;
  private View btnAcActivationView;
  private View tabTvRightView;

  public DzPeopleInfoOneActivity_ViewBinding(DzPeopleInfoOneActivity target) {
    // Uses the whole window as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public DzPeopleInfoOneActivity_ViewBinding(final DzPeopleInfoOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are found and cast in one call and are not kept in this
    // binding.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcName = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edtAcName'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.edtAcArea = Utils.findRequiredViewAsType(source, R.id.edt_ac_area, "field 'edtAcArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_ac_address, "field 'edtAcAddress' and method 'onViewClicked'");
    target.edtAcAddress = Utils.castView(view, R.id.edt_ac_address, "field 'edtAcAddress'", TextView.class);
    edtAcAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtAcAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_ac_address_more, "field 'edtAcAddressMore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_activation, "field 'btnAcActivation' and method 'onViewClicked'");
    target.btnAcActivation = Utils.castView(view, R.id.btn_ac_activation, "field 'btnAcActivation'", Button.class);
    btnAcActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onViewClicked'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a plain View, so no type check is needed.
    target.viewNoClick = Utils.findRequiredView(source, R.id.view_no_click, "field 'viewNoClick'");
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.rlPeople = Utils.findRequiredViewAsType(source, R.id.rl_people, "field 'rlPeople'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DzPeopleInfoOneActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that even if a later step fails, another unbind call still throws rather
    // than running again.
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcName = null;
    target.edtAcId = null;
    target.edtAcPhone = null;
    target.edtAcArea = null;
    target.edtAcAddress = null;
    target.edtAcAddressMore = null;
    target.btnAcActivation = null;
    target.tabTvRight = null;
    target.viewNoClick = null;
    target.llInfo = null;
    target.rlPeople = null;

    // Listeners are removed through the views kept here, because the target's fields were set to
    // null just above.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    edtAcAddressView.setOnClickListener(null);
    edtAcAddressView = null;
    btnAcActivationView.setOnClickListener(null);
    btnAcActivationView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
  }
}
