/*
 * Full-screen popup for an update prompt. The confirm button starts DownloadService and closes the
 * popup. When mustUpdate is true, the cancel button is hidden and the popup is neither focusable
 * nor outside-touchable, so taps outside don't close it.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.service.DownloadService;

/**
 * 版本更新弹窗：立即更新启动DownloadService下载安装包；强制更新时不能关闭。
 */
public class DialogPopWindow extends PopupWindow {

    public DialogPopWindow(Activity activity) {
        this(activity, false, null);
    }

    public DialogPopWindow(Activity activity, boolean mustUpdate, String describe) {
        super(LayoutInflater.from(activity).inflate(R.layout.view_update_pop, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View view = getContentView();
        // A null describe keeps the layout's own text.
        if (describe != null) {
            ((TextView) view.findViewById(R.id.tv_update_describe)).setText(describe);
        }
        View cancel = view.findViewById(R.id.btn_update_cancel);
        cancel.setVisibility(mustUpdate ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_update_ok).setOnClickListener(v -> {
            activity.startService(new Intent(activity, DownloadService.class));
            dismiss();
        });
        // Translucent black fill; an alpha of 0x66 is about 40%.
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(!mustUpdate);
        setFocusable(!mustUpdate);
    }

    public void showPopupWindow(View parent) {
        // Centered in the window of parent, which must already be attached.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
