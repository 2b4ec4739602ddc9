/*
 * Collects free-text feedback and posts it to the survey endpoint. Submit sends the trimmed text
 * only when it is non-empty. On success a dialog is shown and the activity finishes 1500 ms later
 * through a main-looper Handler. onDestroy empties the Handler's queue, so a pending finish does
 * not run after the activity is destroyed.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity2;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.utils.CustomToast;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {


    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_right)
    ImageView tabIvRight;
    @BindView(R.id.tab_tv_right)
    TextView tabTvRight;
    @BindView(R.id.edt_reason)
    EditText edtReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Bound to the main looper so the delayed finish runs on the UI thread; onDestroy empties its
     * queue.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Sets only the back icon and title; the right-side title bar views are bound but left
     * unchanged.
     */
    @Override
    protected void initView() {
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText("意见反馈");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * Left empty, so nothing is loaded when the screen opens.
     */
    @Override
    protected void initData() {

    }

    @OnClick({R.id.tab_iv_left, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // The emptiness check is trimmed, matching the trimmed content that is sent.
                // Whitespace-only text is rejected.
                if (edtReason.getText().toString().trim().isEmpty()) {
                    CustomToast.showToast(this, "请填写您的问题或意见");
                } else {
                    // Only a response code of 1 counts as success. Any other code closes the
                    // loading dialog and shows a failure message.
                    addFeedback();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发布意见反馈
     */
    private void addFeedback() {
        // 调用接口
        RxHttp
                .postForm("/survey/addSurvey")
                .add("content", edtReason.getText().toString().trim())
                .asClass(BaseEntity2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(FeedBackActivity.this))
                .doFinally(() -> DialogManager.closeLoading(FeedBackActivity.this))
                .subscribe(entity -> {
                    // 请求成功处理
                    if (entity.getCode() == 1) showSuccessFinish();
                    else CustomToast.showToast(FeedBackActivity.this, "请求失败，请稍后重试");
                }, e -> CustomToast.showToast(FeedBackActivity.this, "请求失败，请稍后重试"));

    }

    /**
     * 成功动画再返回
     */
    private void showSuccessFinish() {
        // The success dialog goes up first and stays for the 1500 ms delay before finish.
        DialogManager.showSuccessClick(this);
        // Posted with no token, so removeCallbacksAndMessages(null) in onDestroy is what cancels
        // it if the user leaves during the delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Passing null removes every pending callback and message, including the delayed
            // finish.
            handler.removeCallbacksAndMessages(null);
        }

    }
}
