/*
 * Wraps a Dialog that shows a progress bar from a fixed layout. builder() must run before show()
 * or dissmiss(), since it is what creates the dialog. The constructor reads the default display
 * from the window service.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ralrolor.dzokhn.R;

public class AlertProDialog {

    private Context context;
    private Dialog dialog;
    private RelativeLayout rootLayout;
    private Display display;
    private ProgressBar progressBar;

    public AlertProDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

    }


    /**
     * Inflates the layout and creates a new dialog on each call, then returns this so show() can
     * be chained.
     */
    public AlertProDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wait_progressbar, null);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.TransparentStyle);
        dialog.setContentView(view);
        // The content view is sized to 100 by 100 pixels.
        view.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        return this;
    }

    /**
     * 显示Dialog
     */
    public void show() {

        dialog.show();
    }

    /**
     * 关闭dialog
     */
    public void dissmiss() {
        dialog.dismiss();
    }
}
