/*
 * Connects RepairTraceActivity's fields to the views of its layout through ButterKnife. The
 * constructor finds each required view under the source view and casts it into the matching
 * activity field; only the back icon gets a debounced click listener, which calls the no-argument
 * onViewClicked. unbind clears every field and that listener, and may run only once per binding.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class RepairTraceActivity_ViewBinding implements Unbinder {
    private RepairTraceActivity target;

    /**
     * Held only so unbind can remove the back icon's click listener.
     */
    private View view7f09031c;

    public RepairTraceActivity_ViewBinding(RepairTraceActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public RepairTraceActivity_ViewBinding(final RepairTraceActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text appears only in the exception thrown when the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        view7f09031c = view;
        // Debouncing drops a second tap that arrives before the first is handled, so finish is
        // requested once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is not passed on, because the activity's click method takes
                // no arguments.
                target.onViewClicked();
            }
        });
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.ivTraceOne = Utils.findRequiredViewAsType(source, R.id.iv_trace_one, "field 'ivTraceOne'", ImageView.class);
        target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
        target.ivTraceTwo = Utils.findRequiredViewAsType(source, R.id.iv_trace_two, "field 'ivTraceTwo'", ImageView.class);
        target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.ivTraceThree = Utils.findRequiredViewAsType(source, R.id.iv_trace_three, "field 'ivTraceThree'", ImageView.class);
        target.tvTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tvTimeThree'", TextView.class);
        target.llThree = Utils.findRequiredViewAsType(source, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        target.ivTraceFour = Utils.findRequiredViewAsType(source, R.id.iv_trace_four, "field 'ivTraceFour'", ImageView.class);
        target.tvTimeFour = Utils.findRequiredViewAsType(source, R.id.tv_time_four, "field 'tvTimeFour'", TextView.class);
        // Every lookup here is required, so a layout without any one of these ids fails at bind
        // time rather than later.
        target.llFour = Utils.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RepairTraceActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.ivTraceOne = null;
        target.tvTimeOne = null;
        target.ivTraceTwo = null;
        target.tvTimeTwo = null;
        target.llTwo = null;
        target.ivTraceThree = null;
        target.tvTimeThree = null;
        target.llThree = null;
        target.ivTraceFour = null;
        target.tvTimeFour = null;
        target.llFour = null;

        // The listener is removed before the view reference is dropped, so the icon no longer
        // calls into the unbound activity.
        view7f09031c.setOnClickListener(null);
        view7f09031c = null;
    }
}
