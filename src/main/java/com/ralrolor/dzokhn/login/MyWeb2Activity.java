/*
 * Shows an X5WebView that loads user_privacy_agreement.html under ServiceConfig.baseUrl, with a
 * back label and a title above it. Links followed inside the page stay in the same view. Tapping
 * the back label finishes the activity, and onDestroy stops and destroys the web view.
 */
package com.ralrolor.dzokhn.login;

import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.common.ServiceConfig;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.X5WebView;

public class MyWeb2Activity extends BaseActivity {

    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText(R.string.str_web_yinsi);
        tabTvLeft.setText(R.string.str_tab_back);

        String url = ServiceConfig.baseUrl + "/static/user_privacy_agreement.html";
        webView.loadUrl(url);
        // Loading the url in the same view and returning true marks the navigation as handled, so
        // each followed link opens here rather than elsewhere.
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_web;
    }


    @OnClick(R.id.tab_tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check plus setting webView to null make a repeated call skip the teardown. Any
        // exception is only logged, so super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }
}
