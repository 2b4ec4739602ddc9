/*
 * Connects ReparActivity to its layout by assigning its seventeen view fields from the view tree.
 * It routes clicks from the back icon, scan, new-repair, repair-list and phone buttons to
 * onViewClicked(View), which tells them apart by id. unbind clears every field and removes the
 * five click listeners.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class ReparActivity_ViewBinding implements Unbinder {
  private ReparActivity target;

  /**
   * The five clickable views are held so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View view7f090067;

  private View view7f09031c;

  private View view7f09009c;

  private View view7f090080;

  private View view7f090090;

  public ReparActivity_ViewBinding(ReparActivity target) {
    // The window's decor view is used as the search root, so this constructor works only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing from the layout or the view has the wrong
   * type, and the description string names the field at fault.
   */
  public ReparActivity_ViewBinding(final ReparActivity target, View source) {
    this.target = target;

    View view;
    target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    view7f09031c = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot open the scanner or
    // the repair form twice. The tapped view is passed through so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcScode = Utils.findRequiredViewAsType(source, R.id.edt_ac_scode, "field 'edtAcScode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zxing, "field 'btnZxing' and method 'onViewClicked'");
    target.btnZxing = Utils.castView(view, R.id.btn_zxing, "field 'btnZxing'", Button.class);
    view7f09009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_repar, "field 'btnNewRepar' and method 'onViewClicked'");
    target.btnNewRepar = Utils.castView(view, R.id.btn_new_repar, "field 'btnNewRepar'", Button.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repar_list, "field 'btnReparList' and method 'onViewClicked'");
    target.btnReparList = Utils.castView(view, R.id.btn_repar_list, "field 'btnReparList'", Button.class);
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_24phone, "field 'btn24phone' and method 'onViewClicked'");
    target.btn24phone = Utils.castView(view, R.id.btn_24phone, "field 'btn24phone'", Button.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only assigned to fields and get no listeners. Their state is read or
    // changed by ReparActivity's network callback and its click handling.
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.tvRbOne = Utils.findRequiredViewAsType(source, R.id.tv_rb_one, "field 'tvRbOne'", TextView.class);
    target.tvRbTwo = Utils.findRequiredViewAsType(source, R.id.tv_rb_two, "field 'tvRbTwo'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.llFather = Utils.findRequiredViewAsType(source, R.id.ll_father, "field 'llFather'", LinearLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReparActivity target = this.target;
    // A second call to unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the activity's fields are nulled, so this binding no longer
    // holds a reference to the activity.
    this.target = null;

    target.tabTvLeft = null;
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcScode = null;
    target.btnZxing = null;
    target.btnNewRepar = null;
    target.btnReparList = null;
    target.btn24phone = null;
    target.tvTitle2 = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.tvRbOne = null;
    target.tvRbTwo = null;
    target.llOne = null;
    target.llFather = null;
    target.llTwo = null;

    // Each listener captured the activity, so clearing them stops the views from keeping the
    // destroyed activity reachable.
    view7f09031c.setOnClickListener(null);
    view7f09031c = null;
    view7f09009c.setOnClickListener(null);
    view7f09009c = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
  }
}
