/*
 * Sets a TextView's size in sp and switches its typeface between default bold and default normal.
 * Callers use one method for the selected view and the other for the rest.
 */
package com.ralrolor.dzokhn.utils;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 选中项文字加粗放大，其余恢复
 */
public class TestSizeUtils {

    public static void tvBigAndStrong(TextView tv, int sp) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void tvNotBigAndStrong(TextView tv, int sp) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTypeface(Typeface.DEFAULT);
    }
}
