/*
 * Connects RepairRemrakActivity's fields to the views of its layout through ButterKnife. The
 * constructor finds each required view under the source view, casts it into the matching activity
 * field, and gives the back icon and confirm button debounced click listeners that both call
 * onViewClicked with the clicked view. unbind reverses this by clearing every field and both
 * listeners, and may run only once per binding.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class RepairRemrakActivity_ViewBinding implements Unbinder {
    private RepairRemrakActivity target;

    /**
     * Kept only so unbind can detach the back icon's click listener; the next field does the same
     * for the confirm button.
     */
    private View view7f09031c;
    private View view7f090081;

    public RepairRemrakActivity_ViewBinding(RepairRemrakActivity target) {
        // Binds against the window's decor view, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RepairRemrakActivity_ViewBinding(final RepairRemrakActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text is used only in the exception message if the view is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        view7f09031c = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.tvRb1 = Utils.findRequiredViewAsType(source, R.id.tv_rb1, "field 'tvRb1'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRb2 = Utils.findRequiredViewAsType(source, R.id.tv_rb2, "field 'tvRb2'", TextView.class);
        target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", RatingBar.class);
        target.tvRb3 = Utils.findRequiredViewAsType(source, R.id.tv_rb3, "field 'tvRb3'", TextView.class);
        target.ratingBar3 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", RatingBar.class);
    }

    @Override
    public void unbind() {
        RepairRemrakActivity target = this.target;
        // A second unbind throws instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.tvRb1 = null;
        target.ratingBar = null;
        target.btnOk = null;
        target.tvRb2 = null;
        target.ratingBar2 = null;
        target.tvRb3 = null;
        target.ratingBar3 = null;

        // Listeners are removed before the references are dropped, so a later tap cannot reach the
        // cleared activity.
        view7f09031c.setOnClickListener(null);
        view7f09031c = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
    }
}
