/*
 * Binds the four views of DzAllFragment by id from the inflated layout and releases them again on
 * unbind.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class DzAllFragment_ViewBinding implements Unbinder {
  private DzAllFragment target;

  /**
   * Each lookup is required and typed, and it fails with the field name in the message if the id
   * is missing or the view has another type.
   */
  public DzAllFragment_ViewBinding(DzAllFragment target, View source) {
    this.target = target;

    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", XBanner.class);
    target.recyclerViewDzAll = Utils.findRequiredViewAsType(source, R.id.recyclerView_dz_all, "field 'recyclerViewDzAll'", RecyclerView.class);
    target.refreshLayoutDzAll = Utils.findRequiredViewAsType(source, R.id.refreshLayout_dz_all, "field 'refreshLayoutDzAll'", SmartRefreshLayout.class);
    target.recyclerViewDzState = Utils.findRequiredViewAsType(source, R.id.recyclerView_dz_state, "field 'recyclerViewDzState'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DzAllFragment target = this.target;
    // unbind works only once: the target is dropped first, so a second call throws, and the four
    // view fields are then set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
    target.recyclerViewDzAll = null;
    target.refreshLayoutDzAll = null;
    target.recyclerViewDzState = null;
  }
}
