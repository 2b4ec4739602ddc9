/*
 * Binds the title bar and container of a SupplyActivity layout to its fields, and wires clicks on
 * the left icon, both title texts and the right icon to onViewClicked. unbind detaches those
 * listeners and clears every field. The constructor throws if any id is missing or has the wrong
 * type. unbind may run only once, since a nulled target marks the bindings as cleared.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class SupplyActivity_ViewBinding implements Unbinder {
    private SupplyActivity target;

    /**
     * Kept only so that unbind can clear the listeners. frameLayout has no listener, so it has no
     * reference here.
     */
    private View tabIvLeftViewRef;
    private View tabTvTopTitleViewRef;
    private View tabTvTopTitle2ViewRef;
    private View tabIvRightViewRef;

    public SupplyActivity_ViewBinding(SupplyActivity target) {
        // Searches the window's decor view, so the content layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SupplyActivity_ViewBinding(final SupplyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        tabIvLeftViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title texts take clicks as well as showing text, which is how the tabs in
        // SupplyActivity switch fragments. Each listener debounces rapid repeated taps before
        // calling onViewClicked with the tapped view.
        view = Utils.findRequiredView(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle' and method 'onViewClicked'");
        target.tabTvTopTitle = Utils.castView(view, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        tabTvTopTitleViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_tv_top_title2, "field 'tabTvTopTitle2' and method 'onViewClicked'");
        target.tabTvTopTitle2 = Utils.castView(view, R.id.tab_tv_top_title2, "field 'tabTvTopTitle2'", TextView.class);
        tabTvTopTitle2ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_iv_right, "field 'tabIvRight' and method 'onViewClicked'");
        target.tabIvRight = Utils.castView(view, R.id.tab_iv_right, "field 'tabIvRight'", ImageView.class);
        tabIvRightViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // frameLayout is bound only as a field. SupplyActivity adds fragments to the container by
        // its id, not through this field.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SupplyActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.tabTvTopTitle2 = null;
        target.tabIvRight = null;
        target.frameLayout = null;

        // Each listener captures the activity, so clearing the listeners drops the views' hold on
        // it.
        tabIvLeftViewRef.setOnClickListener(null);
        tabIvLeftViewRef = null;
        tabTvTopTitleViewRef.setOnClickListener(null);
        tabTvTopTitleViewRef = null;
        tabTvTopTitle2ViewRef.setOnClickListener(null);
        tabTvTopTitle2ViewRef = null;
        tabIvRightViewRef.setOnClickListener(null);
        tabIvRightViewRef = null;
    }
}
