/*
 * Connects a CaiFragment to its inflated layout: the constructor looks up three views by ID and
 * assigns them to the fragment's bound fields. unbind clears those fields and this binder's
 * reference, so a second call throws.
 */
package com.ralrolor.dzokhn.ui.mine.lovehistory.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CaiFragment_ViewBinding implements Unbinder {
  private CaiFragment target;

  @UiThread
  public CaiFragment_ViewBinding(CaiFragment target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type; the quoted field name labels the lookup in
    // its error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
