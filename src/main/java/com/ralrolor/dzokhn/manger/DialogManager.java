/*
 * Shows a loading dialog per activity, plus simple alert dialogs. Loading dialogs are tracked in a
 * WeakHashMap keyed by activity, so at most one shows per activity and the map does not keep
 * finished activities reachable. Showing and closing both run on the UI thread, so either may be
 * called from a background thread.
 */
package com.ralrolor.dzokhn.manger;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;

import com.ralrolor.dzokhn.utils.ShowDialogUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.WeakHashMap;

/**
 * 加载框与提示框
 */
public class DialogManager {
    private static final WeakHashMap<Activity, Dialog> LOADING = new WeakHashMap<>();

    public static void showLoading(Activity activity) {
        activity.runOnUiThread(() -> {
            // Skips finishing activities, whose windows cannot show a dialog, and never stacks a
            // second loading dialog.
            if (activity.isFinishing() || LOADING.get(activity) != null) {
                return;
            }
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("加载中...");
            // The back key can dismiss the dialog, but its map entry stays until closeLoading
            // removes it, so showLoading does nothing for that activity until then.
            dialog.setCancelable(true);
            dialog.show();
            LOADING.put(activity, dialog);
        });
    }

    public static void closeLoading(Activity activity) {
        activity.runOnUiThread(() -> {
            // Removing the entry first lets the next showLoading create a fresh dialog, even if
            // the user already dismissed this one.
            Dialog dialog = LOADING.remove(activity);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public static void showCommonDialog(Activity activity, String msg) {
        new AlertDialog.Builder(activity).setMessage(msg).setPositiveButton("确定", null).show();
    }

    /**
     * 系统维护等提示，不可取消
     */
    public static void showCommonDialogDz(Activity activity, String msg) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(msg).setCancelable(false).show();
    }

    /**
     * The cancel button only closes the dialog; only confirm calls the listener.
     */
    public static void showCommonDialogClick(Activity activity, String msg, OnConfirmListener listener) {
        new AlertDialog.Builder(activity).setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> listener.onConfirm())
                .show();
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button and exactly one of the two
     * listeners runs.
     */
    public static void showCommonDialogClickTwo(Activity activity, String msg, OnConfirmListener confirm, OnConfirmListener cancel) {
        new AlertDialog.Builder(activity).setMessage(msg).setCancelable(false)
                .setNegativeButton("取消", (d, w) -> cancel.onConfirm())
                .setPositiveButton("确定", (d, w) -> confirm.onConfirm())
                .show();
    }

    public static void showSuccessClick(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("提交成功").show();
    }

    /**
     * 查看大图
     */
    public static void CreatePhotoDialog(Activity activity, String path) {
        ShowDialogUtils.CreatePhotoDialog(activity, path);
    }
}
