package com.ralrolor.dzokhn.weight;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 弹窗基类：各地址、分类、筛选弹窗都用它承载内容布局
 */
public class Solve7PopupWindow extends PopupWindow {

    public Solve7PopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
