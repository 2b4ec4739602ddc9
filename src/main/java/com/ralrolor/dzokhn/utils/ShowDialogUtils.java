/*
 * Shows confirm, single-button, progress and full-screen photo dialogs for an activity, keeping at
 * most one in a static field. Each creator first calls closeDg to dismiss the previous dialog,
 * then builds and shows the new one and stores it. A later closeDg, from any screen, therefore
 * dismisses whichever dialog was shown last.
 */
package com.ralrolor.dzokhn.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;

/**
 * 确认框、提示框、进度框与大图，closeDg关闭当前打开的一个
 */
public class ShowDialogUtils {
    /**
     * References the last dialog shown, and through it that dialog's activity, until closeDg
     * clears it.
     */
    private static Dialog dialog;

    /**
     * 两个按钮：确定执行listener，取消关闭
     */
    public static void CreateDialog(Activity activity, String msg, String yes, String no, View.OnClickListener listener) {
        closeDg(activity);
        AlertDialog dg = new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton(yes, null)
                .setNegativeButton(no, (d, w) -> d.dismiss())
                .create();
        dg.show();
        // The button is fetched after show(), when AlertDialog has created it. Replacing its
        // listener here drops the default auto-dismiss, so the given listener must close the
        // dialog itself.
        dg.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
        dialog = dg;
    }

    public static void CreateDialogSingle(Activity activity, String msg, String yes, View.OnClickListener listener) {
        closeDg(activity);
        AlertDialog dg = new AlertDialog.Builder(activity).setMessage(msg).setCancelable(false)
                .setPositiveButton(yes, null)
                .create();
        dg.show();
        dg.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
        dialog = dg;
    }

    public static void showDialog(Activity activity, String msg, View.OnClickListener listener) {
        CreateDialogSingle(activity, msg, "确定", listener);
    }

    public static void CreateProgressDialog(Activity activity) {
        closeDg(activity);
        ProgressDialog dg = new ProgressDialog(activity);
        dg.setMessage("请稍候...");
        dg.show();
        dialog = dg;
    }

    public static void CreatePhotoDialog(Activity activity, String path) {
        closeDg(activity);
        Dialog dg = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        // A tap dismisses the dialog, but the static field keeps it until the next closeDg.
        imageView.setOnClickListener(v -> dg.dismiss());
        dg.setContentView(imageView);
        Glide.with(activity).load(path).into(imageView);
        dg.show();
        dialog = dg;
    }

    public static void closeDg(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
