/*
 * Binds the repair detail screen. Fifteen required views are cast into the activity's fields, and
 * four ids get debounced listeners that call onViewClicked, with those clicked views kept in one
 * array. unbind nulls the fields and detaches every stored listener, and it throws if run twice.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class RepairDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind clears it and uses that null to reject a second call.
     */
    private RepairDetailActivity target;

    /**
     * Holds the four clicked views in the same order as ids, so that unbind can remove each
     * listener. It is null after unbind.
     */
    private View[] clickViews;

    public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
        // Searches the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has a different type, so the layout
        // and these fields must agree.
        target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.tvDetailState = Utils.findRequiredViewAsType(source, R.id.tv_detail_state, "field 'tvDetailState'", TextView.class);
        target.tvDetailNo = Utils.findRequiredViewAsType(source, R.id.tv_detail_no, "field 'tvDetailNo'", TextView.class);
        target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvDetailTime'", TextView.class);
        target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'tvDetailContent'", TextView.class);
        target.tvDetailBrand = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand, "field 'tvDetailBrand'", TextView.class);
        target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'tvDetailType'", TextView.class);
        target.tvDetailCode = Utils.findRequiredViewAsType(source, R.id.tv_detail_code, "field 'tvDetailCode'", TextView.class);
        target.tvDetailExplain = Utils.findRequiredViewAsType(source, R.id.tv_detail_explain, "field 'tvDetailExplain'", TextView.class);
        target.llDetailCancel = Utils.findRequiredViewAsType(source, R.id.ll_detail_cancel, "field 'llDetailCancel'", LinearLayout.class);
        target.tvDetailCancel = Utils.findRequiredViewAsType(source, R.id.tv_detail_cancel, "field 'tvDetailCancel'", TextView.class);
        target.recyclerViewDetailImg = Utils.findRequiredViewAsType(source, R.id.recyclerView_detail_img, "field 'recyclerViewDetailImg'", RecyclerView.class);
        target.btnDetailCancel = Utils.findRequiredViewAsType(source, R.id.btn_detail_cancel, "field 'btnDetailCancel'", Button.class);
        target.btnDetailRemark = Utils.findRequiredViewAsType(source, R.id.btn_detail_remark, "field 'btnDetailRemark'", Button.class);

        // The same four ids, in the same order, as the activity's @OnClick list. btn_detail_trace
        // gets a listener here but has no field.
        int[] ids = {R.id.tab_iv_left, R.id.btn_detail_trace, R.id.btn_detail_cancel, R.id.btn_detail_remark};
        clickViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // tab_iv_left, btn_detail_cancel and btn_detail_remark are looked up a second time
            // here. The lookup returns the same views already stored in the fields above.
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // Every listener calls the same onViewClicked, which tells the buttons apart by id.
            // Debouncing swallows a tap that arrives before the previous one was handled.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        RepairDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to views from the released layout.
        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.tvDetailState = null;
        target.tvDetailNo = null;
        target.tvDetailTime = null;
        target.tvDetailContent = null;
        target.tvDetailBrand = null;
        target.tvDetailType = null;
        target.tvDetailCode = null;
        target.tvDetailExplain = null;
        target.llDetailCancel = null;
        target.tvDetailCancel = null;
        target.recyclerViewDetailImg = null;
        target.btnDetailCancel = null;
        target.btnDetailRemark = null;

        // Relies on the constructor having filled clickViews. A second call never reaches this
        // loop because of the throw above.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
