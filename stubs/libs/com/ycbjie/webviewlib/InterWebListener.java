// Stand-in for YCWebView (not served): page events X5WebChromeClient passes on to a screen.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);
}
