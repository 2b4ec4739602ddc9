/*
 * Shows a Toast whose view is inflated from the custom_toast layout, with the message set in its
 * text_toast TextView. makeText runs the private constructor, which inflates the view and
 * configures a new Toast; show and setGravity then forward to that Toast. showToast is a one-call
 * shortcut with short duration that does nothing when the context or message is null.
 */
package com.ralrolor.dzokhn.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrolor.dzokhn.R;

public class CustomToast {

    /**
     * Assigned once in the constructor and never replaced.
     */
    private Toast toast;

    /**
     * 扩展Toast
     * 调用方法:
     * toast = CustomToast.makeText(getApplicationContext(),"更改的文字信息",Toast.LENGTH_SHORT);
     * toast.setGravity(Gravity.CENTER, 30, 60);  //设置toast显示的位置
     * toast.show();
     */
    public static void showToast(Context context, String msg) {
        if (context != null && msg != null) {
            CustomToast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private CustomToast(Context context, CharSequence text, int duration) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // The view is inflated without a parent because the Toast takes ownership of it through
        // setView.
        View v = inflate.inflate(R.layout.custom_toast, null);
        TextView tv = (TextView) v.findViewById(R.id.text_toast);
        tv.setText(text);
        toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(v);
    }

    public static CustomToast makeText(Context context, CharSequence text, int duration) {
        return new CustomToast(context, text, duration);
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (toast != null) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
    }
}
