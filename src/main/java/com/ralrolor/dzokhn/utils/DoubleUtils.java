/*
 * Debounces clicks app-wide: one static timestamp marks the last accepted click, and calls within
 * 800 ms of it return true without moving it.
 */
package com.ralrolor.dzokhn.utils;

/**
 * ClassName: DoubleUtils
 * Function: 用于处理快速点击事件的工具类
 */
public class DoubleUtils {
    private static long lastClickTime;
    //两次点击按钮之间的点击间隔不能少于800毫秒
    private static final long TIME = 800;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
