package com.ralrolor.dzokhn.weight;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.ui.home.supply.purchase.PurchaseActivity;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.supply.SupplyActivity;

/**
 * 供求大厅底部中间按钮的发布菜单：在按钮上方弹出供应、采购两项，再次点击按钮关闭
 */
public class PopupMenuUtil {

    private static PopupMenuUtil instance;
    private PopupWindow popupWindow;

    public static PopupMenuUtil getInstance() {
        if (instance == null) {
            instance = new PopupMenuUtil();
        }
        return instance;
    }

    public void _show(Activity activity, ImageView parent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            _close();
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_publish_menu, null);
        view.findViewById(R.id.tv_pop_supply).setOnClickListener(v -> {
            _close();
            UiManager.switcher(activity, SupplyActivity.class);
        });
        view.findViewById(R.id.tv_pop_purchase).setOnClickListener(v -> {
            _close();
            UiManager.switcher(activity, PurchaseActivity.class);
        });
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, parent.getHeight());
    }

    public void _close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
