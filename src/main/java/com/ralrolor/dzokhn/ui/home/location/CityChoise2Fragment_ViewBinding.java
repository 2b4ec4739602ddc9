/*
 * Binds CityChoise2Fragment's three RecyclerViews and its back button to views found under the
 * given root, and sends back-button clicks to onViewClicked. unbind clears those fields and the
 * listener, and throws on a second call.
 */
package com.ralrolor.dzokhn.ui.home.location;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class CityChoise2Fragment_ViewBinding implements Unbinder {
  private CityChoise2Fragment target;

  private View view7f080062;

  public CityChoise2Fragment_ViewBinding(final CityChoise2Fragment target, View source) {
    this.target = target;

    View view;
    target.recyclerViewChoise = Utils.findRequiredViewAsType(source, R.id.recyclerView_choise, "field 'recyclerViewChoise'", RecyclerView.class);
    // The back button is looked up as a plain View first, so one reference can be cast for the
    // field and also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view7f080062 = view;
    // DebouncingOnClickListener drops clicks that come too close together, so a double tap does
    // not post the back event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerViewChoise2 = Utils.findRequiredViewAsType(source, R.id.recyclerView_choise2, "field 'recyclerViewChoise2'", RecyclerView.class);
    target.recyclerViewChoise3 = Utils.findRequiredViewAsType(source, R.id.recyclerView_choise3, "field 'recyclerViewChoise3'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityChoise2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewChoise = null;
    target.btnBack = null;
    target.recyclerViewChoise2 = null;
    target.recyclerViewChoise3 = null;

    view7f080062.setOnClickListener(null);
    view7f080062 = null;
  }
}
