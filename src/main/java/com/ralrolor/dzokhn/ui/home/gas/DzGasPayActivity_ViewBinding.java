/*
 * Binds four views of DzGasPayActivity by id and routes clicks on the back arrow and the submit
 * button to its onViewClicked. The two clickable views are also kept in fields of their own, so
 * unbind can detach their listeners after clearing the activity's references.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class DzGasPayActivity_ViewBinding implements Unbinder {
  private DzGasPayActivity target;

  private View tabIvLeftView;

  private View btnGasSubmitView;

  public DzGasPayActivity_ViewBinding(DzGasPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DzGasPayActivity_ViewBinding(final DzGasPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field if the id is absent from the layout,
    // and castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on submit does not fire
    // two requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtGasCode = Utils.findRequiredViewAsType(source, R.id.edt_gas_code, "field 'edtGasCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_gas_submit, "field 'btnGasSubmit' and method 'onViewClicked'");
    target.btnGasSubmit = Utils.castView(view, R.id.btn_gas_submit, "field 'btnGasSubmit'", Button.class);
    btnGasSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DzGasPayActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtGasCode = null;
    target.btnGasSubmit = null;

    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    btnGasSubmitView.setOnClickListener(null);
    btnGasSubmitView = null;
  }
}
