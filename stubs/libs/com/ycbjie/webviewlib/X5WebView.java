// Stand-in for YCWebView (not served): a Tencent X5 (tbssdk) WebView with JavaScript on and an
// X5WebChromeClient installed.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.tencent.smtt.sdk.WebView;

public class X5WebView extends WebView {
    private final X5WebChromeClient chromeClient = new X5WebChromeClient();

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(chromeClient);
    }

    /** true: draw the page in a hardware layer. */
    public void setOpenLayerType(boolean open) {
        setLayerType(open ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return chromeClient;
    }
}
