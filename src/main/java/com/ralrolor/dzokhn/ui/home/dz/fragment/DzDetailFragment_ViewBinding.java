/*
 * Connects a DzDetailFragment's view fields to views found by id under a given root view, and
 * sends clicks on its three text views to the fragment's onViewClicked. The constructor does all
 * lookups at once; ButterKnife's Utils helpers throw if an id is absent or the view has another
 * type, so binding fails early rather than leaving a null field. Each clickable view is also kept
 * here so unbind can strip its listener. unbind clears the fragment fields and the listeners, and
 * may be called only once per binding.
 */
package com.ralrolor.dzokhn.ui.home.dz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DzDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which is how a second unbind call is detected.
   */
  private com.ralrolor.dzokhn.ui.home.dz.fragment.DzDetailFragment target;

  /**
   * Kept only so unbind can remove this view's listener after the fragment's own tvAll field has
   * been cleared.
   */
  private View tvAllClickView;

  private View tvUnClickView;

  private View tvOkClickView;

  public DzDetailFragment_ViewBinding(
      final com.ralrolor.dzokhn.ui.home.dz.fragment.DzDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn: found by id, cast into the fragment field,
    // remembered in its holder field, then given a listener.
    View view;
    target.recyclerViewMe = Utils.findRequiredViewAsType(source, R.id.recyclerView_me, "field 'recyclerViewMe'", RecyclerView.class);
    target.refreshLayoutMe = Utils.findRequiredViewAsType(source, R.id.refreshLayout_me, "field 'refreshLayoutMe'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    // All three listeners call the same onViewClicked with the clicked view, so the fragment must
    // tell the views apart by their id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_un, "field 'tvUn' and method 'onViewClicked'");
    target.tvUn = Utils.castView(view, R.id.tv_un, "field 'tvUn'", TextView.class);
    tvUnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    com.ralrolor.dzokhn.ui.home.dz.fragment.DzDetailFragment target = this.target;
    // Makes unbind one-shot: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMe = null;
    target.refreshLayoutMe = null;
    target.tvAll = null;
    target.tvUn = null;
    target.tvOk = null;

    // Detaching the listeners drops their references to the fragment, and nulling the holders
    // releases the views from this object.
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvUnClickView.setOnClickListener(null);
    tvUnClickView = null;
    tvOkClickView.setOnClickListener(null);
    tvOkClickView = null;
  }
}
