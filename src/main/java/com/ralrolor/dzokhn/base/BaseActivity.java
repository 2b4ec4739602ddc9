/*
 * Shared base for screens: subclasses supply a layout id and may override initView, initData and
 * enableEventBus. onDestroy undoes what onCreate set up, and one countdown timer is kept per
 * activity.
 */
package com.ralrolor.dzokhn.base;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralrolor.dzokhn.utils.PermissionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity：设置布局、绑定控件，按需注册EventBus，再依次调用initView、initData。
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private CountDownTimer timer;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding happens before initView, so subclasses can use their injected fields there.
        unbinder = ButterKnife.bind(this);
        if (enableEventBus()) {
            // enableEventBus must give the same answer here and in onDestroy, because
            // unregistering depends on it.
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * 权限申请结果交给PermissionUtils，未自行转发的页面也能收到回调（已转发过的再次调用无效）
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 是否注册EventBus，需要接收事件的页面返回true
     */
    protected boolean enableEventBus() {
        return false;
    }

    /**
     * 验证码按钮倒计时60秒，期间不可点击
     */
    protected void TimeCount(Button button) {
        // Cancelling an earlier timer keeps two countdowns from writing to the same button.
        if (timer != null) {
            timer.cancel();
        }
        // The label is captured before it changes, so onFinish can restore it.
        final CharSequence text = button.getText();
        button.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: with 59,500 ms left, the button shows "59s".
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText(text);
                button.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its callbacks from touching views after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        if (enableEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
