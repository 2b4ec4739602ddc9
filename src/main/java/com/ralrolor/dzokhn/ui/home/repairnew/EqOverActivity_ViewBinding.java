/*
 * Binds the views of EqOverActivity by id with ButterKnife and sends clicks on the back icon, the
 * right tab, the address field and the submit button to onViewClicked. The constructor finds each
 * required view, casts it to its field's type and keeps the four clickable views. unbind clears
 * the activity's fields and those views' listeners, and it may be called only once.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class EqOverActivity_ViewBinding implements Unbinder {
  private EqOverActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View tabIvLeftView;

  private View tabTvRightView;

  private View edtRepairAddressView;

  private View btnRepairSubmitView;

  /**
   * Binds against the window's decor view, so the layout must already be set on the activity.
   */
  public EqOverActivity_ViewBinding(EqOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EqOverActivity_ViewBinding(final EqOverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener passes a click on only if no other bound click was handled just
    // before, which guards against quick double taps such as two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The title view takes no clicks, so it is found and cast in one step and not kept.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onViewClicked'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtRepairName = Utils.findRequiredViewAsType(source, R.id.edt_repair_name, "field 'edtRepairName'", EditText.class);
    target.edtRepairPhone = Utils.findRequiredViewAsType(source, R.id.edt_repair_phone, "field 'edtRepairPhone'", EditText.class);
    target.edtRepairId = Utils.findRequiredViewAsType(source, R.id.edt_repair_id, "field 'edtRepairId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_repair_address, "field 'edtRepairAddress' and method 'onViewClicked'");
    target.edtRepairAddress = Utils.castView(view, R.id.edt_repair_address, "field 'edtRepairAddress'", TextView.class);
    edtRepairAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repair_submit, "field 'btnRepairSubmit' and method 'onViewClicked'");
    target.btnRepairSubmit = Utils.castView(view, R.id.btn_repair_submit, "field 'btnRepairSubmit'", Button.class);
    btnRepairSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EqOverActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabTvRight = null;
    target.edtRepairName = null;
    target.edtRepairPhone = null;
    target.edtRepairId = null;
    target.edtRepairAddress = null;
    target.btnRepairSubmit = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
    edtRepairAddressView.setOnClickListener(null);
    edtRepairAddressView = null;
    btnRepairSubmitView.setOnClickListener(null);
    btnRepairSubmitView = null;
  }
}
