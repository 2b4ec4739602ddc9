/*
 * Binds MyRepairActivity's three header views and six text fields to that activity from a root
 * view. It also attaches a debounced click listener to the back icon that calls the activity's
 * no-argument onViewClicked. unbind clears all nine bound fields, detaches that listener, and
 * throws if called a second time.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class MyRepairActivity_ViewBinding implements Unbinder {
  private MyRepairActivity target;

  /**
   * Kept here because unbind nulls the activity's own field before removing the listener, and it
   * still needs the view.
   */
  private View tabIvLeftClickable;

  public MyRepairActivity_ViewBinding(MyRepairActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyRepairActivity_ViewBinding(final MyRepairActivity target, View source) {
    this.target = target;

    View view;
    // These helpers throw IllegalStateException for a missing id or a view of the wrong type.
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcScode = Utils.findRequiredViewAsType(source, R.id.edt_ac_scode, "field 'edtAcScode'", EditText.class);
    target.edtAcName = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edtAcName'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.edtAcQeName = Utils.findRequiredViewAsType(source, R.id.edt_ac_qe_name, "field 'edtAcQeName'", EditText.class);
    target.edtAcQeState = Utils.findRequiredViewAsType(source, R.id.edt_ac_qe_state, "field 'edtAcQeState'", EditText.class);
  }

  @Override
  public void unbind() {
    MyRepairActivity target = this.target;
    // target doubles as the released flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcScode = null;
    target.edtAcName = null;
    target.edtAcId = null;
    target.edtAcPhone = null;
    target.edtAcQeName = null;
    target.edtAcQeState = null;

    tabIvLeftClickable.setOnClickListener(null);
    tabIvLeftClickable = null;
  }
}
