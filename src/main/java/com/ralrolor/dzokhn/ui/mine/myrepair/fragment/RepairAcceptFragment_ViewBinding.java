/*
 * Assigns RepairAcceptFragment's recyclerView and refreshLayout fields from the inflated view by
 * id; Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls
 * both fields and drops the target.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RepairAcceptFragment_ViewBinding implements Unbinder {
  private RepairAcceptFragment target;

  @UiThread
  public RepairAcceptFragment_ViewBinding(RepairAcceptFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairAcceptFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
