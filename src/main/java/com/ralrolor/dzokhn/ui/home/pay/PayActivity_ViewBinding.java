/*
 * Connects PayActivity's annotated fields to the views in its layout and sends clicks on the back
 * arrow and the three payment images to onViewClicked. Each clickable view is also kept in a
 * private field of this class so unbind can detach its listener. The title text and the grid are
 * only assigned to the activity. unbind nulls the activity's fields, removes the listeners and
 * marks the binding as cleared.
 */
package com.ralrolor.dzokhn.ui.home.pay;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same view object.
     */
    private View view7f09031c;
    private View view7f090184;
    private View view7f090185;
    private View view7f090182;

    /**
     * For an activity, the window's decor view is searched, so any view in the content layout can
     * be found by id.
     */
    public PayActivity_ViewBinding(PayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view reports which
        // binding needed it.
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        view7f09031c = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These two views get no listener, so they are assigned directly and not kept here.
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.gvPay = Utils.findRequiredViewAsType(source, R.id.gv_pay, "field 'gvPay'", GridView.class);

        view = Utils.findRequiredView(source, R.id.iv_pay_phone, "field 'ivPayPhone' and method 'onViewClicked'");
        target.ivPayPhone = Utils.castView(view, R.id.iv_pay_phone, "field 'ivPayPhone'", ImageView.class);
        view7f090184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_pay_water, "field 'ivPayWater' and method 'onViewClicked'");
        target.ivPayWater = Utils.castView(view, R.id.iv_pay_water, "field 'ivPayWater'", ImageView.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_pay_electric, "field 'ivPayElectric' and method 'onViewClicked'");
        target.ivPayElectric = Utils.castView(view, R.id.iv_pay_electric, "field 'ivPayElectric'", ImageView.class);
        view7f090182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind fails on the null check
        // above.
        this.target = null;

        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.gvPay = null;
        target.ivPayPhone = null;
        target.ivPayWater = null;
        target.ivPayElectric = null;


        // Removing the listeners drops the views' references back to the activity held by the
        // anonymous listeners.
        view7f09031c.setOnClickListener(null);
        view7f09031c = null;
        view7f090184.setOnClickListener(null);
        view7f090184 = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090182.setOnClickListener(null);
        view7f090182 = null;
    }
}
