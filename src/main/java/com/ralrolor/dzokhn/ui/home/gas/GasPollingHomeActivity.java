/*
 * Landing screen for safety inspection. It shows one or both of two entry buttons depending on an
 * integer passed in the launching intent, and opens the matching activity when a button is tapped.
 * The back arrow finishes the screen.
 */
package com.ralrolor.dzokhn.ui.home.gas;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.gas.repair.GasRepairRecordActivity;

public class GasPollingHomeActivity extends BaseActivity {
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.btn_one)
    ImageView btnOne;
    @BindView(R.id.btn_two)
    ImageView btnTwo;
    private int idCode;

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("安全巡检");
        // A missing extra yields 0. Like any value outside 1 to 3, it matches no case and leaves
        // both buttons with the visibility set in the layout. For example, idCode 2 shows only
        // btnTwo.
        idCode = getIntent().getIntExtra("idCode",0);
        switch (idCode){
            case 1:
                btnOne.setVisibility(View.VISIBLE);
                btnTwo.setVisibility(View.GONE);
                break;
            case 2:
                btnOne.setVisibility(View.GONE);
                btnTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnOne.setVisibility(View.VISIBLE);
                btnTwo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_polling_home;
    }

    @OnClick({R.id.tab_iv_left, R.id.btn_one, R.id.btn_two})
    public void onClick(View view) {
        // One handler serves all three ids, so the view id decides the action.
        switch (view.getId()){
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_one:
                UiManager.switcher(this,GasPollingActivity.class);
                break;
            case R.id.btn_two:
                UiManager.switcher(this, GasRepairRecordActivity.class);
                break;
        }
    }
}
