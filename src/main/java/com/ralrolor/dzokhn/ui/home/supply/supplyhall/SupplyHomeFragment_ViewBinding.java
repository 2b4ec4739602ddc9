/*
 * Wires the views of a SupplyHomeFragment layout into the fragment's fields and sends six
 * clickable views to its single onViewClicked handler. The constructor looks up each view by id
 * under the given root. Where a field needs a concrete type, it casts the view. It also keeps the
 * clickable views in its own fields. unbind reverses this: it clears every bound field on the
 * fragment and detaches each click listener. The binding must therefore be built from a live view
 * tree and unbound at most once.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.stx.xhb.androidx.XBanner;

public class SupplyHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private SupplyHomeFragment target;

    /**
     * The six clickable views are held here, apart from the fragment's fields, so unbind can still
     * remove their listeners after it has nulled those fields.
     */
    private View gongMoreView;
    private View buyView;
    private View qiuMoreView;
    private View qiuView;
    private View topView;
    private View tabLeftView;

    /**
     * Every lookup is required. If an id is missing under source, or a view is not of the class it
     * is cast to, ButterKnife's Utils throws an exception quoting the field text. The layout and
     * these ids must therefore stay in step.
     */
    public SupplyHomeFragment_ViewBinding(final SupplyHomeFragment target, View source) {
        this.target = target;

        View view;
        target.gvSupply = Utils.findRequiredViewAsType(source, R.id.gv_supply, "field 'gvSupply'", GridView.class);
        target.tvShishiNews = Utils.findRequiredView(source, R.id.tv_shishi_news, "field 'tvShishiNews'");
        view = Utils.findRequiredView(source, R.id.iv_gong_more, "field 'ivGongMore' and method 'onViewClicked'");
        target.ivGongMore = Utils.castView(view, R.id.iv_gong_more, "field 'ivGongMore'", ImageView.class);
        gongMoreView = view;
        // Each click goes to target.onViewClicked with the clicked view, so that method must tell
        // the six sources apart by id. The debouncing listener drops further clicks on any
        // debounced view until a re-enable posted to the main thread has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerViewGong = Utils.findRequiredViewAsType(source, R.id.recyclerView_gong, "field 'recyclerViewGong'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvShishi2News = Utils.findRequiredView(source, R.id.tv_shishi2_news, "field 'tvShishi2News'");
        view = Utils.findRequiredView(source, R.id.iv_qiu_more, "field 'ivQiuMore' and method 'onViewClicked'");
        target.ivQiuMore = Utils.castView(view, R.id.iv_qiu_more, "field 'ivQiuMore'", ImageView.class);
        qiuMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.recyclerViewQiu = Utils.findRequiredViewAsType(source, R.id.recyclerView_qiu, "field 'recyclerViewQiu'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_qiu, "field 'btnQiu' and method 'onViewClicked'");
        target.btnQiu = Utils.castView(view, R.id.btn_qiu, "field 'btnQiu'", Button.class);
        qiuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.recyclerViewTuijian = Utils.findRequiredViewAsType(source, R.id.recyclerView_tuijian, "field 'recyclerViewTuijian'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop' and method 'onViewClicked'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        tabLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        // view_top is bound as a LinearLayout, so changing that element's type in the layout makes
        // this cast fail at bind time.
        target.viewTopTransparent = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTopTransparent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying the field to a local and nulling this.target first makes a repeated call throw
        // IllegalStateException instead of touching the fragment again.
        SupplyHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvSupply = null;
        target.tvShishiNews = null;
        target.ivGongMore = null;
        target.recyclerViewGong = null;
        target.btnBuy = null;
        target.tvShishi2News = null;
        target.ivQiuMore = null;
        target.recyclerViewQiu = null;
        target.btnQiu = null;
        target.banner = null;
        target.recyclerViewTuijian = null;
        target.ivTop = null;
        target.nestScrollView = null;
        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.viewTopTransparent = null;

        // The anonymous listeners capture target, so removing them stops these views from holding
        // the fragment. All six fields are non-null here because the constructor set each one.
        gongMoreView.setOnClickListener(null);
        gongMoreView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        qiuMoreView.setOnClickListener(null);
        qiuMoreView = null;
        qiuView.setOnClickListener(null);
        qiuView = null;
        topView.setOnClickListener(null);
        topView = null;
        tabLeftView.setOnClickListener(null);
        tabLeftView = null;
    }
}
