/*
 * Butter Knife binder for DemandOneFragment. The constructor finds the list, refresh layout, top
 * image and supply button, and stores them in the fragment's fields. It also attaches debouncing
 * click listeners to the image and the button, and both listeners forward to onViewClicked. The
 * clicked views are kept in fields so that unbind() can detach the listeners after nulling the
 * fragment's fields.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.demand;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DemandOneFragment_ViewBinding implements Unbinder {
  private DemandOneFragment target;

  /**
   * Kept only so unbind() can remove the click listener from this view.
   */
  private View ivTopView;

  private View btnSupplyGoView;

  public DemandOneFragment_ViewBinding(DemandOneFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing view produces an error
    // that mentions both.
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
    ivTopView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap on the image triggers one
    // scroll to the top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_supply_go, "field 'btnSupplyGo' and method 'onViewClicked'");
    target.btnSupplyGo = Utils.castView(view, R.id.btn_supply_go, "field 'btnSupplyGo'", Button.class);
    btnSupplyGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DemandOneFragment target = this.target;
    // Calling unbind() twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivTop = null;
    target.btnSupplyGo = null;
    target.refreshLayout = null;

    // Clearing the listeners drops the anonymous listeners that reference the fragment, so the
    // views no longer hold it.
    ivTopView.setOnClickListener(null);
    ivTopView = null;
    btnSupplyGoView.setOnClickListener(null);
    btnSupplyGoView = null;
  }
}
