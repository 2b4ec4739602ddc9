/*
 * Shows the about screen with the installed version name. A tap on the about row asks the server
 * whether a newer build exists for the current version code. A loading dialog stays open for the
 * life of that request. Only when the server reports success with non-null data does a confirm
 * dialog appear, and confirming it starts DownloadService. The back image in the title bar
 * finishes the activity.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.service.DownloadService;
import com.ralrolor.dzokhn.utils.AppUtils;
import com.ralrolor.dzokhn.utils.ShowDialogUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

/**
 * 关于我们
 */
public class AboutMeActivity extends BaseActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.rl_above_me)
    RelativeLayout rlAboveMe;
    @BindView(R.id.tv_versionName)
    TextView tvVersionName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("关于我们");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        // The leading space and "v" are literal, so version name 1.2.0 is shown as " v 1.2.0".
        tvVersionName.setText(" v " + AppUtils.getVersionName(this));
    }


    /**
     * Both ids share one handler and are told apart by view id; clicks arrive through the
     * debouncing listeners set up in AboutMeActivity_ViewBinding.
     */
    @OnClick({R.id.tab_iv_left, R.id.rl_above_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.rl_above_me:
                checkVersion();
                break;
            default:
                break;
        }
    }

    private void checkVersion() {

        // The numeric version code is sent, not the name: a code of 25 goes out as the string
        // "25".
        int versionCode = AppUtils.getVersionCode(this);
        String versionCodeStr = "" + versionCode;

        // systemType is fixed at "0" for every check. Results are observed on the main thread
        // because both handlers touch dialogs, and doFinally closes the loading dialog after
        // success, error or disposal alike.
        RxHttp
                .get("/util/checkVersion")
                .add("systemType", "0")
                .add("version", versionCodeStr)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(AboutMeActivity.this))
                .doFinally(() -> DialogManager.closeLoading(AboutMeActivity.this))
                .subscribe(entity -> {
                    // The server's message is passed on for every response, before the success
                    // check, so an up-to-date user still gets a reply.
                    T.showShort(AboutMeActivity.this, entity.getMessage());
                    if (entity.isSucess() && entity.getData() != null) {
                        showDialog();
                    }
                }, e -> {
                    // Network errors show a fixed string resource instead of the exception text.
                    T.showShort(AboutMeActivity.this, R.string.str_http_error);
                });
    }

    private void showDialog() {
        ShowDialogUtils.CreateDialog(this, getString(R.string.str_new_version), getString(R.string.str_yes), getString(R.string.str_no), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is closed before the service is started, so it does not stay on
                // screen.
                ShowDialogUtils.closeDg(AboutMeActivity.this);
                Intent intent = new Intent(AboutMeActivity.this, DownloadService.class);
                startService(intent);
            }
        });
    }
}
