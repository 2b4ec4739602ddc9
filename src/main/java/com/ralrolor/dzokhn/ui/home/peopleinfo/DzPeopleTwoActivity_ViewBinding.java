/*
 * Connects DzPeopleTwoActivity's fields to views in its layout and sends taps on every clickable
 * one to the activity's single onViewClicked method, which must tell them apart by view id. The
 * constructor looks each view up by id, checks its type and stores it on the activity. For
 * clickable views it also keeps its own reference and installs a debouncing listener. unbind
 * clears the activity's fields and then removes each stored listener, and may run only once per
 * instance.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class DzPeopleTwoActivity_ViewBinding implements Unbinder {
  private DzPeopleTwoActivity target;

  /**
   * Each of these View fields keeps a clickable view apart from the activity's field, so its
   * listener can still be removed in unbind after the activity's reference is set to null.
   */
  private View tabIvLeftView;

  private View edtAcNameView;

  private View edtAcTypeView;

  private View btnCodeOneView;

  private View tvAddAcView;

  private View btnCodeTwoView;

  private View btnAcBackView;

  private View btnAcActivationView;

  private View tabTvRightView;

  private View tvAcTwoDeleteView;

  private View tvNumberOneView;

  private View tvNumberTwoView;

  @UiThread
  public DzPeopleTwoActivity_ViewBinding(DzPeopleTwoActivity target) {
    // Searches from the decor view, so this overload works only once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Can be called with any root view that contains these ids, for example an inflated view rather
   * than the window.
   */
  @UiThread
  public DzPeopleTwoActivity_ViewBinding(final DzPeopleTwoActivity target, View source) {
    this.target = target;

    View view;
    // For a clickable view the lookup and the type check are split: findRequiredView fails if the
    // id is missing, and castView then fails if the view is not of the expected class, each naming
    // the field in its message.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftView = view;
    // DebouncingOnClickListener drops any click on a bound view that arrives before the main
    // thread has run the re-enable step posted by the previous click, so a burst of taps, even on
    // different views, yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and needs no stored copy.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_ac_name, "field 'edtAcName' and method 'onViewClicked'");
    // edt_ac_name is cast to TextView rather than EditText and gets a click listener, so the
    // layout may use any TextView subclass there; edt_ac_type below is handled the same way.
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
    // Unlike edt_ac_name, edt_ac_code must be an EditText, so changing it to a plain TextView in
    // the layout makes binding fail.
    target.edtAcCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_code, "field 'edtAcCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code_one, "field 'btnCodeOne' and method 'onViewClicked'");
    target.btnCodeOne = Utils.castView(view, R.id.btn_code_one, "field 'btnCodeOne'", Button.class);
    btnCodeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spTime = Utils.findRequiredViewAsType(source, R.id.sp_time, "field 'spTime'", Spinner.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
    target.edtAcRemark = Utils.findRequiredViewAsType(source, R.id.edt_ac_remark, "field 'edtAcRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_ac, "field 'tvAddAc' and method 'onViewClicked'");
    target.tvAddAc = Utils.castView(view, R.id.tv_add_ac, "field 'tvAddAc'", TextView.class);
    tvAddAcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second group of fields mirrors the first (name, type, code, spinners, remark), but here
    // name and type are EditText views without listeners.
    target.edtAcNameTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_name_two, "field 'edtAcNameTwo'", EditText.class);
    target.edtAcTypeTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_type_two, "field 'edtAcTypeTwo'", EditText.class);
    target.edtAcCodeTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_code_two, "field 'edtAcCodeTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code_two, "field 'btnCodeTwo' and method 'onViewClicked'");
    target.btnCodeTwo = Utils.castView(view, R.id.btn_code_two, "field 'btnCodeTwo'", Button.class);
    btnCodeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spTimeTwo = Utils.findRequiredViewAsType(source, R.id.sp_time_two, "field 'spTimeTwo'", Spinner.class);
    target.spTypeTwo = Utils.findRequiredViewAsType(source, R.id.sp_type_two, "field 'spTypeTwo'", Spinner.class);
    target.edtAcRemarkTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_remark_two, "field 'edtAcRemarkTwo'", EditText.class);
    // llAcTwo, scrollView, rlTip, llPhotoTip and llPhotoTip2 are only bound as containers; nothing
    // here attaches behaviour to them.
    target.llAcTwo = Utils.findRequiredViewAsType(source, R.id.ll_ac_two, "field 'llAcTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ac_back, "field 'btnAcBack' and method 'onViewClicked'");
    target.btnAcBack = Utils.castView(view, R.id.btn_ac_back, "field 'btnAcBack'", Button.class);
    btnAcBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_activation, "field 'btnAcActivation' and method 'onViewClicked'");
    target.btnAcActivation = Utils.castView(view, R.id.btn_ac_activation, "field 'btnAcActivation'", Button.class);
    btnAcActivationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onViewClicked'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ac_two_delete, "field 'tvAcTwoDelete' and method 'onViewClicked'");
    target.tvAcTwoDelete = Utils.castView(view, R.id.tv_ac_two_delete, "field 'tvAcTwoDelete'", TextView.class);
    tvAcTwoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDianNumberOne and tvDianNumberTwo are plain bound TextViews, separate from the clickable
    // tvNumberOne and tvNumberTwo bound further down.
    target.tvDianNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_one, "field 'tvDianNumberOne'", TextView.class);
    // The two RecyclerViews are only found and stored; layout managers and adapters must be set by
    // the activity.
    target.recyclerViewIcDianOne = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_one, "field 'recyclerViewIcDianOne'", RecyclerView.class);
    target.tvDianNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_two, "field 'tvDianNumberTwo'", TextView.class);
    target.recyclerViewIcDianTwo = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_two, "field 'recyclerViewIcDianTwo'", RecyclerView.class);
    target.llPhotoTip = Utils.findRequiredViewAsType(source, R.id.ll_photo_tip, "field 'llPhotoTip'", LinearLayout.class);
    target.llPhotoTip2 = Utils.findRequiredViewAsType(source, R.id.ll_photo_tip2, "field 'llPhotoTip2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_number_one, "field 'tvNumberOne' and method 'onViewClicked'");
    target.tvNumberOne = Utils.castView(view, R.id.tv_number_one, "field 'tvNumberOne'", TextView.class);
    tvNumberOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_two, "field 'tvNumberTwo' and method 'onViewClicked'");
    target.tvNumberTwo = Utils.castView(view, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    tvNumberTwoView = view;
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
    DzPeopleTwoActivity target = this.target;
    // The check runs before anything is cleared, so a second call throws without touching the
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even if the activity object outlives its
    // layout; the activity must not use these fields after unbind.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcName = null;
    target.edtAcType = null;
    target.edtAcCode = null;
    target.btnCodeOne = null;
    target.spTime = null;
    target.spType = null;
    target.edtAcRemark = null;
    target.tvAddAc = null;
    target.edtAcNameTwo = null;
    target.edtAcTypeTwo = null;
    target.edtAcCodeTwo = null;
    target.btnCodeTwo = null;
    target.spTimeTwo = null;
    target.spTypeTwo = null;
    target.edtAcRemarkTwo = null;
    target.llAcTwo = null;
    target.btnAcBack = null;
    target.btnAcActivation = null;
    target.scrollView = null;
    target.rlTip = null;
    target.tabTvRight = null;
    target.tvAcTwoDelete = null;
    target.tvDianNumberOne = null;
    target.recyclerViewIcDianOne = null;
    target.tvDianNumberTwo = null;
    target.recyclerViewIcDianTwo = null;
    target.llPhotoTip = null;
    target.llPhotoTip2 = null;
    target.tvNumberOne = null;
    target.tvNumberTwo = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // cleared above; removing them also drops each anonymous listener's reference to the activity.
    tabIvLeftView.setOnClickListener(null);
    tabIvLeftView = null;
    edtAcNameView.setOnClickListener(null);
    edtAcNameView = null;
    edtAcTypeView.setOnClickListener(null);
    edtAcTypeView = null;
    btnCodeOneView.setOnClickListener(null);
    btnCodeOneView = null;
    tvAddAcView.setOnClickListener(null);
    tvAddAcView = null;
    btnCodeTwoView.setOnClickListener(null);
    btnCodeTwoView = null;
    btnAcBackView.setOnClickListener(null);
    btnAcBackView = null;
    btnAcActivationView.setOnClickListener(null);
    btnAcActivationView = null;
    tabTvRightView.setOnClickListener(null);
    tabTvRightView = null;
    tvAcTwoDeleteView.setOnClickListener(null);
    tvAcTwoDeleteView = null;
    tvNumberOneView.setOnClickListener(null);
    tvNumberOneView = null;
    tvNumberTwoView.setOnClickListener(null);
    // Clearing the last stored reference leaves this binding holding no View once unbind returns.
    tvNumberTwoView = null;
  }
}
