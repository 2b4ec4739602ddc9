/*
 * Connects an ActivationTwoActivity to the views of its layout. The constructor looks up every
 * required view by id and stores each one into a field of the activity. It also attaches a
 * debounced click listener to fourteen of those views, and all of them call the single
 * target.onViewClicked(v). The fourteen clickable views are also kept in this object's own fields
 * so that unbind can later detach their listeners. Binding must happen after the activity's
 * content view exists. unbind may run only once: it nulls every bound field on the activity, drops
 * the listeners, and throws if called again.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind() to release the
 * views. One instance serves exactly one activity.
 */
public class ActivationTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which sets it to null and
   * then uses that null as the marker that bindings were already cleared.
   */
  private ActivationTwoActivity target;

  /**
   * Each View field like this one holds the same view as its matching activity field, typed as
   * plain View. It is read only in unbind, so the click listener can still be removed after the
   * activity's fields are nulled.
   */
  private View tabIvLeftView;

  private View btnAddAcView;

  private View spOneView;

  private View spTwoView;

  private View btnZxingView;

  private View btnAcActivationView;

  private View ivDianOneChaView;

  private View spDianOneOneView;

  private View spDianOneTwoView;

  private View btnDianZxingOneView;

  private View ivDianTwoChaView;

  private View spDianTwoOneView;

  private View btnDianZxingTwoView;

  private View spDianTwoTwoView;

  /**
   * Binds against the activity's whole window by using its decor view as the search root. The
   * activity's content view must already be set; otherwise the first lookup, tab_iv_left, finds
   * nothing and throws.
   */
  public ActivationTwoActivity_ViewBinding(ActivationTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups under source in a fixed order. If any id is missing or its view has the
   * wrong class, ButterKnife's Utils throws IllegalStateException at that point, and the fields
   * assigned before it stay set on the target.
   */
  public ActivationTwoActivity_ViewBinding(final ActivationTwoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: the view is fetched as a plain View, cast
    // into the activity field, remembered here for unbind, and then given its listener.
    View view;
    // The description string only feeds the exception message. It names both the field and the
    // method that need this view, for the case where the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked once. The listener
    // captures the final target parameter, not this.target, so clearing that field alone would not
    // release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards the clicked view to the same method, so
        // onViewClicked has to tell the fourteen sources apart from v.
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are fetched and cast in one step and are not remembered in
    // this object, since unbind only needs to null the activity field.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcName = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edtAcName'", EditText.class);
    // spType is bound as a Spinner with no click listener. By contrast, spOne and spTwo below are
    // TextViews wired to onViewClicked.
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
    // The listener is installed right after the cast, so this button is already live if a later
    // lookup in this constructor throws.
    view = Utils.findRequiredView(source, R.id.btn_add_ac, "field 'btnAddAc' and method 'onViewClicked'");
    target.btnAddAc = Utils.castView(view, R.id.btn_add_ac, "field 'btnAddAc'", Button.class);
    btnAddAcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAcGas = Utils.findRequiredViewAsType(source, R.id.edt_ac_gas, "field 'edtAcGas'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_one, "field 'spOne' and method 'onViewClicked'");
    // castView checks the found view against TextView, so any TextView subclass under this id is
    // accepted; a view of any other class throws.
    target.spOne = Utils.castView(view, R.id.sp_one, "field 'spOne'", TextView.class);
    spOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_two, "field 'spTwo' and method 'onViewClicked'");
    target.spTwo = Utils.castView(view, R.id.sp_two, "field 'spTwo'", TextView.class);
    spTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAcScode = Utils.findRequiredViewAsType(source, R.id.edt_ac_scode, "field 'edtAcScode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_zxing, "field 'btnZxing' and method 'onViewClicked'");
    target.btnZxing = Utils.castView(view, R.id.btn_zxing, "field 'btnZxing'", Button.class);
    btnZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_left is a different id from tab_iv_left above and gets no listener, so clicks on it never
    // reach onViewClicked.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvIc = Utils.findRequiredViewAsType(source, R.id.tv_ic, "field 'tvIc'", TextView.class);
    target.tvHaha = Utils.findRequiredViewAsType(source, R.id.tv_haha, "field 'tvHaha'", TextView.class);
    target.tvIcNumber = Utils.findRequiredViewAsType(source, R.id.tv_ic_number, "field 'tvIcNumber'", TextView.class);
    // Only the RecyclerView itself is bound here. No adapter or layout manager is attached in this
    // binding.
    target.recyclerViewIc = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic, "field 'recyclerViewIc'", RecyclerView.class);
    target.llGas = Utils.findRequiredViewAsType(source, R.id.ll_gas, "field 'llGas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_activation, "field 'btnAcActivation' and method 'onViewClicked'");
    target.btnAcActivation = Utils.castView(view, R.id.btn_ac_activation, "field 'btnAcActivation'", Button.class);
    btnAcActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This block and the one starting at tv_dian_two_name bind matching sets of twelve views each,
    // four of them clickable, but in a different order. The order only decides which missing id is
    // reported first.
    target.tvDianOneName = Utils.findRequiredViewAsType(source, R.id.tv_dian_one_name, "field 'tvDianOneName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dian_one_cha, "field 'ivDianOneCha' and method 'onViewClicked'");
    target.ivDianOneCha = Utils.castView(view, R.id.iv_dian_one_cha, "field 'ivDianOneCha'", ImageView.class);
    ivDianOneChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAcElectricityOne = Utils.findRequiredViewAsType(source, R.id.edt_ac_electricity_one, "field 'edtAcElectricityOne'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_dian_one_one, "field 'spDianOneOne' and method 'onViewClicked'");
    target.spDianOneOne = Utils.castView(view, R.id.sp_dian_one_one, "field 'spDianOneOne'", TextView.class);
    spDianOneOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_dian_one_two, "field 'spDianOneTwo' and method 'onViewClicked'");
    target.spDianOneTwo = Utils.castView(view, R.id.sp_dian_one_two, "field 'spDianOneTwo'", TextView.class);
    spDianOneTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dian_zxing_one, "field 'btnDianZxingOne' and method 'onViewClicked'");
    target.btnDianZxingOne = Utils.castView(view, R.id.btn_dian_zxing_one, "field 'btnDianZxingOne'", Button.class);
    btnDianZxingOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIcDianOne = Utils.findRequiredViewAsType(source, R.id.tv_ic_dian_one, "field 'tvIcDianOne'", TextView.class);
    target.tvHahaDianOne = Utils.findRequiredViewAsType(source, R.id.tv_haha_dian_one, "field 'tvHahaDianOne'", TextView.class);
    target.tvDianNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_one, "field 'tvDianNumberOne'", TextView.class);
    target.recyclerViewIcDianOne = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_one, "field 'recyclerViewIcDianOne'", RecyclerView.class);
    target.llDianOne = Utils.findRequiredViewAsType(source, R.id.ll_dian_one, "field 'llDianOne'", LinearLayout.class);
    target.edtAcScodeDianOne = Utils.findRequiredViewAsType(source, R.id.edt_ac_scode_dian_one, "field 'edtAcScodeDianOne'", EditText.class);
    target.tvDianTwoName = Utils.findRequiredViewAsType(source, R.id.tv_dian_two_name, "field 'tvDianTwoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dian_two_cha, "field 'ivDianTwoCha' and method 'onViewClicked'");
    target.ivDianTwoCha = Utils.castView(view, R.id.iv_dian_two_cha, "field 'ivDianTwoCha'", ImageView.class);
    ivDianTwoChaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAcElectricityTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_electricity_two, "field 'edtAcElectricityTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_dian_two_one, "field 'spDianTwoOne' and method 'onViewClicked'");
    target.spDianTwoOne = Utils.castView(view, R.id.sp_dian_two_one, "field 'spDianTwoOne'", TextView.class);
    spDianTwoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAcScodeDianTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_scode_dian_two, "field 'edtAcScodeDianTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dian_zxing_two, "field 'btnDianZxingTwo' and method 'onViewClicked'");
    target.btnDianZxingTwo = Utils.castView(view, R.id.btn_dian_zxing_two, "field 'btnDianZxingTwo'", Button.class);
    btnDianZxingTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIcDianTwo = Utils.findRequiredViewAsType(source, R.id.tv_ic_dian_two, "field 'tvIcDianTwo'", TextView.class);
    target.tvHahaDianTwo = Utils.findRequiredViewAsType(source, R.id.tv_haha_dian_two, "field 'tvHahaDianTwo'", TextView.class);
    target.recyclerViewIcDianTwo = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_two, "field 'recyclerViewIcDianTwo'", RecyclerView.class);
    target.llDianTwo = Utils.findRequiredViewAsType(source, R.id.ll_dian_two, "field 'llDianTwo'", LinearLayout.class);
    target.tvDianNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_two, "field 'tvDianNumberTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sp_dian_two_two, "field 'spDianTwoTwo' and method 'onViewClicked'");
    target.spDianTwoTwo = Utils.castView(view, R.id.sp_dian_two_two, "field 'spDianTwoTwo'", TextView.class);
    spDianTwoTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views carry no listeners. rbYes and rbNo are bound separately from their
    // RadioGroup rgBoom, and no checked-change listener is set on any of them.
    target.llOneTwo = Utils.findRequiredViewAsType(source, R.id.ll_one_two, "field 'llOneTwo'", LinearLayout.class);
    target.tvMeterNumber = Utils.findRequiredViewAsType(source, R.id.tv_meter_number, "field 'tvMeterNumber'", TextView.class);
    target.edtAcMeterNumber = Utils.findRequiredViewAsType(source, R.id.edt_ac_meter_number, "field 'edtAcMeterNumber'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.rgBoom = Utils.findRequiredViewAsType(source, R.id.rg_boom, "field 'rgBoom'", RadioGroup.class);
    target.edtAcName2 = Utils.findRequiredViewAsType(source, R.id.edt_ac_name2, "field 'edtAcName2'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
    target.llMeter = Utils.findRequiredViewAsType(source, R.id.ll_meter, "field 'llMeter'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llAcAndUser = Utils.findRequiredViewAsType(source, R.id.ll_ac_and_user, "field 'llAcAndUser'", LinearLayout.class);
    // The last lookup. If it throws, every earlier field is already assigned and all fourteen
    // listeners are already attached.
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
  }

  /**
   * Releases the bindings in two passes: first every view field on the activity, then the
   * listeners on the fourteen clickable views.
   */
  @Override
  public void unbind() {
    // Reads the target into a local so its fields can still be cleared after this.target is
    // nulled.
    ActivationTwoActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the cleanup below makes any later unbind fail fast, while this call
    // still completes every step.
    this.target = null;

    // Once these fields are null, any later code in the activity that reads them sees null instead
    // of a view from the released layout.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcName = null;
    target.spType = null;
    target.btnAddAc = null;
    target.edtAcGas = null;
    target.spOne = null;
    target.spTwo = null;
    target.edtAcScode = null;
    target.btnZxing = null;
    target.ivLeft = null;
    target.tvIc = null;
    target.tvHaha = null;
    target.tvIcNumber = null;
    target.recyclerViewIc = null;
    target.llGas = null;
    target.btnAcActivation = null;
    target.tvDianOneName = null;
    target.ivDianOneCha = null;
    target.edtAcElectricityOne = null;
    target.spDianOneOne = null;
    target.spDianOneTwo = null;
    target.btnDianZxingOne = null;
    target.tvIcDianOne = null;
    target.tvHahaDianOne = null;
    target.tvDianNumberOne = null;
    target.recyclerViewIcDianOne = null;
    target.llDianOne = null;
    target.edtAcScodeDianOne = null;
    target.tvDianTwoName = null;
    target.ivDianTwoCha = null;
    target.edtAcElectricityTwo = null;
    target.spDianTwoOne = null;
    target.edtAcScodeDianTwo = null;
    target.btnDianZxingTwo = null;
    target.tvIcDianTwo = null;
    target.tvHahaDianTwo = null;
    target.recyclerViewIcDianTwo = null;
    target.llDianTwo = null;
    target.tvDianNumberTwo = null;
    target.spDianTwoTwo = null;
    target.llOneTwo = null;
    target.tvMeterNumber = null;
    target.edtAcMeterNumber = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgBoom = null;
    target.edtAcName2 = null;
    target.edtAcId = null;
    target.llMeter = null;
    target.scrollView = null;
    target.llAcAndUser = null;
    target.edtAcPhone = null;

    // Removing the listener breaks the link from the view to the anonymous listener, which holds
    // the activity through its captured target. Without this, a view kept alive elsewhere would
    // keep the activity alive too.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    btnAddAcView.setOnClickListener(null);
    btnAddAcView = null;
    spOneView.setOnClickListener(null);
    spOneView = null;
    spTwoView.setOnClickListener(null);
    spTwoView = null;
    btnZxingView.setOnClickListener(null);
    btnZxingView = null;
    btnAcActivationView.setOnClickListener(null);
    btnAcActivationView = null;
    ivDianOneChaView.setOnClickListener(null);
    ivDianOneChaView = null;
    spDianOneOneView.setOnClickListener(null);
    spDianOneOneView = null;
    spDianOneTwoView.setOnClickListener(null);
    spDianOneTwoView = null;
    btnDianZxingOneView.setOnClickListener(null);
    btnDianZxingOneView = null;
    ivDianTwoChaView.setOnClickListener(null);
    ivDianTwoChaView = null;
    spDianTwoOneView.setOnClickListener(null);
    spDianTwoOneView = null;
    btnDianZxingTwoView.setOnClickListener(null);
    btnDianZxingTwoView = null;
    // The last clickable view is handled like the others. Any clickable binding added in the
    // constructor needs a matching pair of lines here, or its listener keeps the activity
    // reachable.
    spDianTwoTwoView.setOnClickListener(null);
    spDianTwoTwoView = null;
  }
}
