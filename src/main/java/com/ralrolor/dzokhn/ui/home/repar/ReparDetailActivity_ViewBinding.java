/*
 * Connects ReparDetailActivity's annotated fields and click handler to the views of its layout, in
 * the shape ButterKnife's Unbinder expects. The constructor looks up every view by id under a root
 * view, casts it and stores it into the activity. It also attaches a debouncing listener that
 * forwards to onViewClicked on three views: the back icon, the status text and the evaluation
 * button. Those three views are kept here as well, so unbind can detach their listeners. unbind
 * nulls every bound field and may run only once.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.weight.ClearEditText;

public class ReparDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and unbind uses that null to detect a second call.
     */
    private ReparDetailActivity target;

    /**
     * These are the clickable views, kept so unbind can remove their listeners after the target
     * fields are already cleared.
     */
    private View tabIvLeftView;
    private View edtReparSubmitView;
    private View btnReparSubmitView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's content can
     * be found. The content layout must already be set, or the required lookups throw.
     */
    public ReparDetailActivity_ViewBinding(ReparDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. The quoted description strings appear only in
     * exception messages.
     */
    public ReparDetailActivity_ViewBinding(final ReparDetailActivity target, View source) {
        this.target = target;

        // Reused for the three views that need both a field and a listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout change therefore fails here at binding
        // time, not later with a null.
        target.tabTvLeft = Utils.findRequiredViewAsType(source, R.id.tab_tv_left, "field 'tabTvLeft'", TextView.class);
        // The view is found untyped first, so the same instance can be cast into the field and
        // also kept for its listener.
        view = Utils.findRequiredView(source, R.id.tab_iv_left, "field 'tabIvLeft' and method 'onViewClicked'");
        target.tabIvLeft = Utils.castView(view, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
        tabIvLeftView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled
        // the previous one, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
        target.edtReparCode = Utils.findRequiredViewAsType(source, R.id.edt_repar_code, "field 'edtReparCode'", EditText.class);
        target.edtReparAddress = Utils.findRequiredViewAsType(source, R.id.edt_repar_address, "field 'edtReparAddress'", TextView.class);
        target.spReparReason = Utils.findRequiredViewAsType(source, R.id.sp_repar_reason, "field 'spReparReason'", TextView.class);
        target.edtReparReason = Utils.findRequiredViewAsType(source, R.id.edt_repar_reason, "field 'edtReparReason'", EditText.class);
        target.edtReparPerson = Utils.findRequiredViewAsType(source, R.id.edt_repar_person, "field 'edtReparPerson'", ClearEditText.class);
        target.edtReparPhone = Utils.findRequiredViewAsType(source, R.id.edt_repar_phone, "field 'edtReparPhone'", ClearEditText.class);
        target.edtReparTime = Utils.findRequiredViewAsType(source, R.id.edt_repar_time, "field 'edtReparTime'", TextView.class);
        // The status text gets a listener as well, and its clicks reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.edt_repar_submit, "field 'edtReparSubmit' and method 'onViewClicked'");
        target.edtReparSubmit = Utils.castView(view, R.id.edt_repar_submit, "field 'edtReparSubmit'", TextView.class);
        edtReparSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llReparSubmit = Utils.findRequiredViewAsType(source, R.id.ll_repar_submit, "field 'llReparSubmit'", LinearLayout.class);
        target.edtReparOkTime = Utils.findRequiredViewAsType(source, R.id.edt_repar_ok_time, "field 'edtReparOkTime'", EditText.class);
        target.switchIsOk = Utils.findRequiredViewAsType(source, R.id.switch_is_ok, "field 'switchIsOk'", Switch.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.edtReparEvaluate = Utils.findRequiredViewAsType(source, R.id.edt_repar_evaluate, "field 'edtReparEvaluate'", EditText.class);
        // Clicks on this button start the evaluation post through onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_repar_submit, "field 'btnReparSubmit' and method 'onViewClicked'");
        target.btnReparSubmit = Utils.castView(view, R.id.btn_repar_submit, "field 'btnReparSubmit'", Button.class);
        btnReparSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llReparEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_repar_evaluate, "field 'llReparEvaluate'", LinearLayout.class);
        target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state1, "field 'tvState1'", TextView.class);
        target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.tvState3 = Utils.findRequiredViewAsType(source, R.id.tv_state3, "field 'tvState3'", TextView.class);
        target.tvState5 = Utils.findRequiredViewAsType(source, R.id.tv_state5, "field 'tvState5'", TextView.class);
        target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state2, "field 'tvState2'", TextView.class);
        target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
        target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
        target.tvState4 = Utils.findRequiredViewAsType(source, R.id.tv_state4, "field 'tvState4'", TextView.class);
        target.edtReparType = Utils.findRequiredViewAsType(source, R.id.edt_repar_type, "field 'edtReparType'", TextView.class);
        target.edtReparType2 = Utils.findRequiredViewAsType(source, R.id.edt_repar_type2, "field 'edtReparType2'", TextView.class);
    }

    /**
     * Throws if called a second time, since target is nulled on the first call. Nulling the fields
     * and removing the listeners breaks the chain from views to listeners to the activity.
     */
    @Override
    public void unbind() {
        ReparDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabTvLeft = null;
        target.tabIvLeft = null;
        target.tabTvTopTitle = null;
        target.edtReparCode = null;
        target.edtReparAddress = null;
        target.spReparReason = null;
        target.edtReparReason = null;
        target.edtReparPerson = null;
        target.edtReparPhone = null;
        target.edtReparTime = null;
        target.edtReparSubmit = null;
        target.llReparSubmit = null;
        target.edtReparOkTime = null;
        target.switchIsOk = null;
        target.ratingBar = null;
        target.edtReparEvaluate = null;
        target.btnReparSubmit = null;
        target.llReparEvaluate = null;
        target.tvTime1 = null;
        target.tvName1 = null;
        target.tvState1 = null;
        target.tvTime3 = null;
        target.tvName3 = null;
        target.tvState3 = null;
        target.tvState5 = null;
        target.tvTime2 = null;
        target.tvName2 = null;
        target.tvState2 = null;
        target.tvTime4 = null;
        target.tvName4 = null;
        target.tvState4 = null;
        target.edtReparType = null;
        target.edtReparType2 = null;

        // Listeners are removed through the saved views, because the matching target fields were
        // nulled above.
        tabIvLeftView.setOnClickListener(null);
        tabIvLeftView = null;
        edtReparSubmitView.setOnClickListener(null);
        edtReparSubmitView = null;
        btnReparSubmitView.setOnClickListener(null);
        btnReparSubmitView = null;
    }
}
