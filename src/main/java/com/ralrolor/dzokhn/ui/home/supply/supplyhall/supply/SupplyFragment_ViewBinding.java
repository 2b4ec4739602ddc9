/*
 * Connects SupplyFragment's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each id in source and fails if a required view is missing, then stores the
 * view in the matching field. For seven of them it also keeps the view and sets a debouncing click
 * listener that calls onViewClicked. unbind reverses this by nulling every field and listener; it
 * may run only once and throws IllegalStateException afterwards.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SupplyFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind detects the cleared binding through this.
     */
    private SupplyFragment target;

    /**
     * Each of these fields holds a view with a click listener, kept so that unbind can detach it.
     */
    private View view7f090099;
    private View view7f090195;
    private View view7f0902a3;
    private View view7f0901eb;
    private View view7f0901ea;
    private View view7f0901ec;
    private View view7f09019a;

    public SupplyFragment_ViewBinding(SupplyFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener.
        View view;
        // The description string is used only in the error raised when the id is missing from
        // source.
        target.edtSupplySearch = Utils.findRequiredViewAsType(source, R.id.edt_supply_search, "field 'edtSupplySearch'", EditText.class);
        // The view is fetched untyped first because it also receives a listener below; castView
        // then checks the type on its own.
        view = Utils.findRequiredView(source, R.id.btn_supply_search, "field 'btnSupplySearch' and method 'onViewClicked'");
        target.btnSupplySearch = Utils.castView(view, R.id.btn_supply_search, "field 'btnSupplySearch'", Button.class);
        view7f090099 = view;
        // Debounced so rapid repeat taps are dropped. Each listener forwards the clicked view,
        // whose id picks the case in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSupplyProduction = Utils.findRequiredViewAsType(source, R.id.tv_supply_production, "field 'tvSupplyProduction'", TextView.class);
        target.tvSupplyClass = Utils.findRequiredViewAsType(source, R.id.tv_supply_class, "field 'tvSupplyClass'", TextView.class);
        target.tvSupplyRank = Utils.findRequiredViewAsType(source, R.id.tv_supply_rank, "field 'tvSupplyRank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_supply_more, "field 'ivSupplyMore' and method 'onViewClicked'");
        target.ivSupplyMore = Utils.castView(view, R.id.iv_supply_more, "field 'ivSupplyMore'", ImageView.class);
        view7f090195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list itself also receives a click listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.recyclerView_supply, "field 'recyclerViewSupply' and method 'onViewClicked'");
        target.recyclerViewSupply = Utils.castView(view, R.id.recyclerView_supply, "field 'recyclerViewSupply'", RecyclerView.class);
        view7f0902a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supply_production, "field 'llSupplyProduction' and method 'onViewClicked'");
        target.llSupplyProduction = Utils.castView(view, R.id.ll_supply_production, "field 'llSupplyProduction'", LinearLayout.class);
        view7f0901eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supply_class, "field 'llSupplyClass' and method 'onViewClicked'");
        target.llSupplyClass = Utils.castView(view, R.id.ll_supply_class, "field 'llSupplyClass'", LinearLayout.class);
        view7f0901ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_supply_rank, "field 'llSupplyRank' and method 'onViewClicked'");
        target.llSupplyRank = Utils.castView(view, R.id.ll_supply_rank, "field 'llSupplyRank'", LinearLayout.class);
        view7f0901ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", ImageView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
        target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'ivThree'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        view7f09019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // btnSupplyGo is only looked up and stored; no listener is attached.
        target.btnSupplyGo = Utils.findRequiredViewAsType(source, R.id.btn_supply_go, "field 'btnSupplyGo'", Button.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override

    public void unbind() {
        // Copied to a local first so the fields can still be nulled after this.target is cleared.
        SupplyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtSupplySearch = null;

        target.btnSupplySearch = null;
        target.tvSupplyProduction = null;
        target.tvSupplyClass = null;
        target.tvSupplyRank = null;
        target.ivSupplyMore = null;
        target.recyclerViewSupply = null;
        target.llSupplyProduction = null;
        target.llSupplyClass = null;
        target.llSupplyRank = null;
        target.ivOne = null;
        target.ivTwo = null;
        target.ivThree = null;
        target.ivTop = null;
        target.btnSupplyGo = null;
        target.refreshLayout = null;

        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the fragment.
        view7f090099.setOnClickListener(null);
        view7f090099 = null;
        view7f090195.setOnClickListener(null);
        view7f090195 = null;
        view7f0902a3.setOnClickListener(null);
        view7f0902a3 = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;
        view7f0901ea.setOnClickListener(null);
        view7f0901ea = null;
        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f09019a.setOnClickListener(null);
        view7f09019a = null;
    }
}
