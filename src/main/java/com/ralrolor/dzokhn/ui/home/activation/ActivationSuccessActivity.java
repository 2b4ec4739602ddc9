/*
 * Shows the activation success screen. Once views are bound, it sets the title text and back icon.
 * Clicks send the user to MainActivity (back icon or back button) or to MyRepair2Activity (the
 * link text), and this screen finishes in every case.
 */
package com.ralrolor.dzokhn.ui.home.activation;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.mine.setting.MyRepair2Activity;

public class ActivationSuccessActivity extends BaseActivity {
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_go_my_eq)
    TextView tvGoMyEq;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_activation_success;
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText(getString(R.string.str_tab_top_title));
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
    }

    /**
     * The back icon falls through to the back button's case, so both take the same path. Calling
     * finish() after switching removes this screen, so going back does not return to it.
     */
    @OnClick({R.id.tab_iv_left, R.id.btn_back, R.id.tv_go_my_eq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
            case R.id.btn_back:
                UiManager.switcher(ActivationSuccessActivity.this, MainActivity.class);
                finish();
                break;
            case R.id.tv_go_my_eq:
                UiManager.switcher(ActivationSuccessActivity.this, MyRepair2Activity.class);
                finish();
                break;
        }
    }
}
