/*
 * Shows the confirmation screen after a repair request is created: initView puts the repair title
 * into the shared title bar, and tapping the back button opens MainActivity through UiManager and
 * then finishes this activity.
 */
package com.ralrolor.dzokhn.ui.home.repar;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;

/**
 * TODO 描述:创建报修成功
 */

public class NewReparSuccessActivity extends BaseActivity {
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.btn_back)
    Button btnBack;


    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText(getString(R.string.str_home_gv_repar));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_repar_success;
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        //报修成功后 跳回主页面
        UiManager.switcher(this,MainActivity.class);
        // Finishing after the switch removes this confirmation from the back stack, so pressing
        // back on the main page does not return here.
        finish();
    }
}
