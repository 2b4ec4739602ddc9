/*
 * Shows a web page whose address and toolbar title arrive as a sticky LifeBean on EventBus and are
 * stored by goGo. initView reads both fields, so the bean must reach goGo before initView runs;
 * otherwise both stay null. Links using four listed app schemes are handed to the system as
 * ACTION_VIEW intents, and other links load in the same view. Page progress drives pbWeb, and
 * onDestroy stops and destroys the web view.
 */
package com.ralrolor.dzokhn.ui.home.life;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.ui.home.life.adapter.LifeBean;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.InterWebListener;
import com.ycbjie.webviewlib.X5WebView;

import org.greenrobot.eventbus.Subscribe;

public class MyWebCommonActivity extends BaseActivity {


    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;

    private String url;
    private String title;


    /**
     * Sticky, so a bean posted before this screen started is still delivered. The method only
     * stores the values for initView.
     */
    @Subscribe(sticky = true)
    public void goGo(LifeBean bean) {
        url = bean.getUrl();
        title = bean.getTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_web;
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText(title);
        //进来就执行
        webView.getSettings().setTextZoom(100);
        webView.setOpenLayerType(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null link is left to the web view's default handling.
                if (url == null) {
                    return false;
                }
                try {
                    // These schemes cannot be loaded as web pages, so they are opened by whichever
                    // installed app handles them. Returning true stops the view from trying to
                    // load them itself.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮箱
                            || url.startsWith("tel:")//电话
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }
                // Any other link is loaded in this same view, and returning true marks it as
                // handled.
                view.loadUrl(url);
                return true;
            }
        });
        webView.getX5WebChromeClient().setWebListener(interWebListener);
    }

    private InterWebListener interWebListener = new InterWebListener() {


        @Override
        public void showTitle(String title) {

        }

        @Override
        public void startProgress(int newProgress) {
            // Each progress update from the chrome client moves the bar.
            pbWeb.setProgress(newProgress);
        }

        @Override
        public void showErrorView(int type) {
        }

        @Override
        public void hindProgressBar() {
            // The bar is hidden when the client calls hindProgressBar, and it stays hidden for the
            // rest of this screen.
            pbWeb.setVisibility(View.GONE);
        }

    };

    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        try {
            if (webView != null) {
                // The view stops loading, is destroyed, and then has its reference dropped so
                // nothing touches it afterwards. Any error is only logged, so super.onDestroy
                // still runs.
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }
}
