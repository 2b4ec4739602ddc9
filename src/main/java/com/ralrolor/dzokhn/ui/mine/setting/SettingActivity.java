/*
 * Settings screen offering cache clearing, an about page, three pages that need a signed-in user,
 * and a bottom button that either signs out or opens login. Login state is read once in initView
 * into islogin, which then gates the clicks; the bottom button's label comes from the same check.
 * The screen receives loginBean events over EventBus and closes itself on one, so a login
 * completed elsewhere does not leave this screen showing the old state.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.DataCleanManager;
import com.ralrolor.dzokhn.manger.LoginManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.mine.MineActivity;
import com.ralrolor.dzokhn.utils.ShowDialogUtils;
import com.ralrolor.dzokhn.utils.T;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.rl_setting_clean)
    RelativeLayout rlSettingClean;
    @BindView(R.id.rl_setting_above_me)
    RelativeLayout rlSettingAboveMe;//关于我们
    @BindView(R.id.rl_setting_login_password)
    RelativeLayout rlSettingLoginPassword;//登陆密码
    @BindView(R.id.ll_setting_login_password)
    LinearLayout llSettingLoginPassword;
    @BindView(R.id.rl_setting_change_phone)
    RelativeLayout rlSettingChangePhone;//更换绑定手机号码
    @BindView(R.id.ll_setting_change_phone)
    LinearLayout llSettingChangePhone;
    @BindView(R.id.rl_setting_mine)
    RelativeLayout rlSettingMine;//我的设备
    @BindView(R.id.ll_setting_mine)
    LinearLayout llSettingMine;
    @BindView(R.id.btn_setting_logout)
    Button btnSettingLogout;

    /**
     * Set only in initView and not recomputed in this class. After a login, the screen closes
     * through loginSuccess rather than refreshing this flag.
     */
    private boolean islogin = false;//是否登陆


    /**
     * Runs on the main thread for each posted loginBean. The payload is ignored and the screen
     * simply finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(loginBean loginBean) {
        finish();
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText(R.string.str_top_setting);
        tabTvLeft.setText(R.string.str_tab_back);
        // The button text and islogin come from the same check, so the label always matches what a
        // click on the button will do.
        if (LoginManager.isLogin(this)) {
            btnSettingLogout.setText(R.string.str_logout);
            islogin = true;
        } else {
            btnSettingLogout.setText(R.string.str_login);
            islogin = false;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Computing the cache size may throw. The exception is only logged, and the label keeps
        // whatever text the layout gave it.
        try {
            tvSettingCache.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Tells the base class to use EventBus for this screen; the loginSuccess subscriber depends on
     * it.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * One handler for seven ids, branching on the clicked view's id.
     */
    @OnClick({R.id.rl_setting_clean, R.id.rl_setting_above_me, R.id.rl_setting_login_password, R.id.rl_setting_change_phone, R.id.rl_setting_mine, R.id.btn_setting_logout, R.id.tab_tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_tv_left:
                // 返回
                finish();
                break;
            case R.id.rl_setting_clean:
                // 清除缓存
                cleanCache();
                break;
            case R.id.rl_setting_above_me:
                // 关于我们
                UiManager.switcher(this, AboutMeActivity.class);
                break;
            // The password, phone-change and equipment entries share one rule: they open their
            // page only when islogin is true and otherwise show the login prompt toast.
            case R.id.rl_setting_login_password:
                // 登陆密码
                if (islogin) {
                    UiManager.switcher(this, LoginPasswordActivity.class);
                } else {
                    T.showShort(this, R.string.str_login_tip);
                }
                break;
            case R.id.rl_setting_change_phone:
                // 更换绑定手机号码
                if (islogin) {
                    UiManager.switcher(this, ChangePhoneActivity.class);
                } else {
                    T.showShort(this, R.string.str_login_tip);
                }
                break;
            case R.id.rl_setting_mine:
                // 我的设备
                if (islogin) {
                    UiManager.switcher(this, MineActivity.class);
                } else {
                    T.showShort(this, R.string.str_login_tip);
                }
                break;
            // The same button signs out when logged in and opens the login screen otherwise,
            // matching the label set in initView.
            case R.id.btn_setting_logout:
                //退出
                if (islogin) {
                    userLogout();
                } else {
                    //去登陆
                    UiManager.switcher(this, LoginActivity.class);
                }
                break;
        }
    }

    /**
     * The popup's confirm action is the only path to clearing; dismissing it clears nothing.
     */
    private void cleanCache() {
        new XPopup.Builder(this)
                .asInputConfirm(getString(R.string.str_setting_cache_clean), "", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // Clearing runs synchronously when confirmed. The progress dialog shown
                        // next stays up for a fixed 2000 ms that is not tied to any further work,
                        // then closes with a success toast and a reset size label.
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        ShowDialogUtils.CreateProgressDialog(SettingActivity.this);
                        // Posting through the decor view runs the runnable on the main thread
                        // after the delay, so UI calls inside it are allowed.
                        getWindow().getDecorView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ShowDialogUtils.closeDg(SettingActivity.this);
                                T.showShort(SettingActivity.this, R.string.str_setting_cache_sucess);
                                tvSettingCache.setText("0k");
                            }
                        }, 2000);
                    }
                }).show();
    }

    /**
     * 退出登录
     */
    private void userLogout() {
        // Sign-out happens only from this dialog's confirm button. The listener closes the dialog
        // first and then hands logout to the application instance with this activity.
        ShowDialogUtils.CreateDialog(this, getString(R.string.str_is_logout), getString(R.string.str_yes), getString(R.string.str_no), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDialogUtils.closeDg(SettingActivity.this);
                BaseApplication.getInstance().logout(SettingActivity.this);
            }
        });
    }
}
