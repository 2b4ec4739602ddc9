/*
 * Runs a two-step runtime permission request. requestPermissionsResult checks each permission and
 * calls the listener at once when none is missing. Otherwise it stores the request code and
 * listener in static fields and asks only for the missing ones. The activity must forward its
 * onRequestPermissionsResult to the static method here, which matches the code, clears the
 * listener and reports granted only if every result is granted. One request can be pending at a
 * time, because a new one overwrites the stored pair.
 */
package com.ralrolor.dzokhn.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：全部已授权直接回调，否则申请后在onRequestPermissionsResult里回调
 */
public class PermissionUtils {
    /**
     * -1 until a request is made; compared with the code that comes back in the result.
     */
    private static int mRequestCode = -1;
    private static OnPermissionListener mListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        mRequestCode = requestCode;
        mListener = listener;
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mListener == null) {
            return;
        }
        // Cleared before the callback, so a repeated result for the same code finds no listener
        // and is ignored.
        OnPermissionListener listener = mListener;
        mListener = null;
        // An empty result array counts as denied.
        if (grantResults.length == 0) {
            listener.onPermissionDenied();
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied();
                return;
            }
        }
        listener.onPermissionGranted();
    }

    /**
     * 权限被拒绝时提示去设置页开启
     */
    public static void showTipsDialog(Activity activity) {
        // Cancel finishes the activity. Settings opens this app's details page through a package:
        // URI and leaves the activity open.
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限，请点击\"设置\"-\"权限\"打开所需权限。")
                .setNegativeButton("取消", (dialog, which) -> activity.finish())
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .show();
    }
}
