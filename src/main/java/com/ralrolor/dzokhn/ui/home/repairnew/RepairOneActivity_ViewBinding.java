/*
 * Looks up each widget of RepairOneActivity under a given root view and stores it in the
 * activity's matching field. For eight of these views it also installs a click listener that
 * forwards to the activity's single onViewClicked method, which must tell the views apart by their
 * ids. The constructor does all the binding at once. unbind undoes it by clearing the thirteen
 * fields and detaching the eight listeners. The object keeps the target and the clickable views
 * between those two calls, so unbind can run only once after construction.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class RepairOneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RepairOneActivity target;

  /**
   * Each *ClickView field holds a view that was given a listener, so unbind can still remove that
   * listener after the activity's own field has been nulled.
   */
  private View tabIvLeftClickView;

  private View tabTvRightClickView;

  private View edtRepairBrandClickView;

  private View edtRepairTypeClickView;

  private View edtRepairCodeClickView;

  private View btnRepairGoClickView;

  private View llPersonClickView;

  private View tvRepairContentClickView;

  /**
   * Searches the whole window starting at its decor view, so the activity's content must already
   * be set when this runs; otherwise the first required lookup fails.
   */
  public RepairOneActivity_ViewBinding(RepairOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairOneActivity_ViewBinding(final RepairOneActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception thrown when no view with this id exists
    // under source.
    view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
    // Throws with a message naming the field if the found view is not an ImageView, so a view of
    // the wrong type never reaches the field.
    target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    tabIvLeftClickView = view;
    // The debouncing listener drops further clicks that arrive before its posted reset has run, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views looked up with findRequiredViewAsType get no listener, so they need no *ClickView
    // field.
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_tv_right, "field 'tabTvRight' and method 'onViewClicked'");
    target.tabTvRight = Utils.castView(view, R.id.tab_tv_right, "field 'tabTvRight'", TextView.class);
    tabTvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRepairAddressName = Utils.findRequiredViewAsType(source, R.id.tv_repair_address_name, "field 'tvRepairAddressName'", TextView.class);
    target.tvRepairAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_repair_address_phone, "field 'tvRepairAddressPhone'", TextView.class);
    // This view is cast as a TextView and made clickable, and the next two views are handled the
    // same way.
    view = Utils.findRequiredView(source, R.id.edt_repair_brand, "field 'edtRepairBrand' and method 'onViewClicked'");
    target.edtRepairBrand = Utils.castView(view, R.id.edt_repair_brand, "field 'edtRepairBrand'", TextView.class);
    edtRepairBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_repair_type, "field 'edtRepairType' and method 'onViewClicked'");
    target.edtRepairType = Utils.castView(view, R.id.edt_repair_type, "field 'edtRepairType'", TextView.class);
    edtRepairTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_repair_code, "field 'edtRepairCode' and method 'onViewClicked'");
    target.edtRepairCode = Utils.castView(view, R.id.edt_repair_code, "field 'edtRepairCode'", TextView.class);
    edtRepairCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtRepairDetail = Utils.findRequiredViewAsType(source, R.id.edt_repair_detail, "field 'edtRepairDetail'", EditText.class);
    target.recyclerViewPhotoHead = Utils.findRequiredViewAsType(source, R.id.recyclerView_photo_head, "field 'recyclerViewPhotoHead'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_repair_go, "field 'btnRepairGo' and method 'onViewClicked'");
    target.btnRepairGo = Utils.castView(view, R.id.btn_repair_go, "field 'btnRepairGo'", Button.class);
    btnRepairGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onViewClicked'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    llPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repair_content, "field 'tvRepairContent' and method 'onViewClicked'");
    target.tvRepairContent = Utils.castView(view, R.id.tv_repair_content, "field 'tvRepairContent'", TextView.class);
    tvRepairContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is nulled, so the rest of the method can
    // still reach the activity's fields.
    RepairOneActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means it no longer holds the view tree once unbound.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.tabTvRight = null;
    target.tvRepairAddressName = null;
    target.tvRepairAddressPhone = null;
    target.edtRepairBrand = null;
    target.edtRepairType = null;
    target.edtRepairCode = null;
    target.edtRepairDetail = null;
    target.recyclerViewPhotoHead = null;
    target.btnRepairGo = null;
    target.llPerson = null;
    target.tvRepairContent = null;

    // Each listener captured the target, so detaching it stops the views from keeping the activity
    // reachable; the stored views are then released as well.
    tabIvLeftClickView.setOnClickListener(null);
    tabIvLeftClickView = null;
    tabTvRightClickView.setOnClickListener(null);
    tabTvRightClickView = null;
    edtRepairBrandClickView.setOnClickListener(null);
    edtRepairBrandClickView = null;
    edtRepairTypeClickView.setOnClickListener(null);
    edtRepairTypeClickView = null;
    edtRepairCodeClickView.setOnClickListener(null);
    edtRepairCodeClickView = null;
    btnRepairGoClickView.setOnClickListener(null);
    btnRepairGoClickView = null;
    llPersonClickView.setOnClickListener(null);
    llPersonClickView = null;
    tvRepairContentClickView.setOnClickListener(null);
    tvRepairContentClickView = null;
  }
}
