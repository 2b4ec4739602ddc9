/*
 * Shows how far a repair has progressed as up to four timeline rows. initView reads a
 * RepairDetailBean.DataBean from the "bean" intent extra and, by its repairStatus from 0 to 3,
 * fills the time of each reached step and hides the rows for steps not yet reached. The back icon
 * only closes the screen.
 */
package com.ralrolor.dzokhn.ui.home.repairnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.ui.home.repairnew.bean.RepairDetailBean;

public class RepairTraceActivity extends BaseActivity {

    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.iv_trace_one)
    ImageView ivTraceOne;
    @BindView(R.id.tv_time_one)
    TextView tvTimeOne;
    @BindView(R.id.iv_trace_two)
    ImageView ivTraceTwo;
    @BindView(R.id.tv_time_two)
    TextView tvTimeTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_trace_three)
    ImageView ivTraceThree;
    @BindView(R.id.tv_time_three)
    TextView tvTimeThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.iv_trace_four)
    ImageView ivTraceFour;
    @BindView(R.id.tv_time_four)
    TextView tvTimeFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    /**
     * Null when the intent has no "bean" extra; then no time is filled and every row keeps the
     * state the layout gives it.
     */
    private RepairDetailBean.DataBean mRepairDetailBean;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("报修跟踪");
        mRepairDetailBean = (RepairDetailBean.DataBean) getIntent().getSerializableExtra("bean");
        if (mRepairDetailBean != null) {
            // Each status reaches one more step: status 2, for example, fills the first three
            // times and hides only llFour. Any value outside 0 to 3 matches no case, so the rows
            // keep their layout state.
            switch (mRepairDetailBean.getRepairStatus()) {
                case 0:
                    tvTimeOne.setText(mRepairDetailBean.getCreateTime());
                    // Row one is never hidden by any case; status 0 hides all three later rows.
                    llTwo.setVisibility(View.GONE);
                    llThree.setVisibility(View.GONE);
                    llFour.setVisibility(View.GONE);
                    break;
                case 1:
                    tvTimeOne.setText(mRepairDetailBean.getCreateTime());
                    // The cast throws ClassCastException if the stored value is not a String; a
                    // null value passes and shows empty text.
                    tvTimeTwo.setText((String) mRepairDetailBean.getGtTime());
                    llThree.setVisibility(View.GONE);
                    llFour.setVisibility(View.GONE);
                    break;
                case 2:
                    tvTimeOne.setText(mRepairDetailBean.getCreateTime());
                    tvTimeTwo.setText((String) mRepairDetailBean.getGtTime());
                    tvTimeThree.setText((String) mRepairDetailBean.getEvalTime());
                    llFour.setVisibility(View.GONE);
                    break;
                case 3:
                    tvTimeOne.setText(mRepairDetailBean.getCreateTime());
                    tvTimeTwo.setText((String) mRepairDetailBean.getGtTime());
                    tvTimeThree.setText((String) mRepairDetailBean.getEvalTime());
                    // Status 3 hides no row and fills all four times.
                    tvTimeFour.setText((String) mRepairDetailBean.getResolvedTime());
                    break;
            }
        }
    }

    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_trace;
    }
}
