/*
 * Wraps android.util.Log so each call writes only while the static IS_DEBUG flag is true; the flag
 * starts false, so nothing is logged until it is set. Message-only overloads use the tag L, Class
 * overloads use the class's fully qualified name, and String overloads use the tag as given.
 */
package com.ralrolor.dzokhn.utils;

import android.util.Log;

/**
 * Log统一管理类
 *
 */
public class L {
    //打包关闭调试
    public static boolean IS_DEBUG;

    /**
     * getSimpleName() yields just L, without the package.
     */
    private static final String TAG = L.class.getSimpleName();

    public static void i(String msg) {
        if (IS_DEBUG){
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (IS_DEBUG){
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (IS_DEBUG){
            Log.e(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (IS_DEBUG){
            Log.v(TAG, msg);
        }
    }

    /**
     * getName() gives the full name, so a tag of L.class becomes com.ralrolor.dzokhn.utils.L.
     */
    public static void i(Class<?> tag, String msg) {
        if (IS_DEBUG){
            Log.i(tag.getName(), msg);
        }
    }

    public static void d(Class<?> tag, String msg) {
        if (IS_DEBUG) {
            Log.d(tag.getName(), msg);
        }
    }

    public static void e(Class<?> tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag.getName(), msg);
        }
    }

    public static void v(Class<?> tag, String msg) {
        if (IS_DEBUG) {
            Log.v(tag.getName(), msg);
        }
    }

    public static void i(String tag, String msg) {
        if (IS_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (IS_DEBUG){
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (IS_DEBUG){
            Log.e(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (IS_DEBUG) {
            Log.v(tag, msg);
        }
    }

}
