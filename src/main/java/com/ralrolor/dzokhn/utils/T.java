/*
 * Wraps Toast with short and long durations. showSuccess is just a short toast and showWarning a
 * long one, with no other styling. The int overload takes a string resource id.
 */
package com.ralrolor.dzokhn.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class T {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showSuccess(Context context, String message) {
        showShort(context, message);
    }

    public static void showWarning(Context context, String message) {
        showLong(context, message);
    }
}
