/*
 * Shows a full-screen filter popup at the bottom of the window, with price and quantity ranges, a
 * checkbox and a four-option radio group. When the confirm button is pressed, it hands the values
 * to the OnClick given at construction and closes. Blank price fields become "0" and "99999"
 * before the callback, while the quantity fields pass through as typed, possibly empty. Reset only
 * clears the form, and nothing is sent until confirm. The activity window is dimmed to half
 * opacity while the popup is open and restored when it closes.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.repar.adapter.addressListAdapter;
import com.ralrolor.dzokhn.ui.home.repar.bean.AddressBean;
import com.ralrolor.dzokhn.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplyMorePopWindow {

    private Activity activity;
    private PopupWindow popupWindow;
    private GridLayoutManager manager;
    private GridLayoutManager manager1;
    private addressListAdapter adapter;
    private addressListAdapter adapterTitle;
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    private List<AddressBean.DataBean> choiceList = new ArrayList<>();
    private int level = 0;
    /**
     * Only the (Activity, OnClick) constructor sets this field, and the confirm button calls it.
     */
    private OnClick onTrueClick;
    private OnClick onResetClick;
    private AddressBean.DataBean bean;
    private String minPreace;
    private String maxPreace;
    /**
     * Radio value sent on confirm: null for the first button, otherwise "3", "7" or "30".
     */
    private String rb;

    public SupplyMorePopWindow(Activity activity, OnClick onTrueClick) {
        this.onTrueClick = onTrueClick;
        this.activity = activity;
    }

    public SupplyMorePopWindow(Activity activity, List<AddressBean.DataBean> provinceList) {
        this.activity = activity;
        this.provinceList = provinceList;

    }

    /**
     * Inflates a fresh form on each call, so field contents are not kept between openings, while
     * rb, minPreace and maxPreace keep their last values.
     */
    public void showPopupWindow(View view) {
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.view_more_pop, null);
        EditText tv_price_low = (EditText) contentView.findViewById(R.id.edt_supply_price_low);
        EditText tv_price_high = (EditText) contentView.findViewById(R.id.edt_supply_price_high);
        EditText tv_number_low = (EditText) contentView.findViewById(R.id.edt_supply_number_low);
        EditText tv_number_high = (EditText) contentView.findViewById(R.id.edt_supply_number_high);
        CheckBox checkBox = (CheckBox) contentView.findViewById(R.id.ck_zhuisu);
        RadioGroup radio_group = (RadioGroup) contentView.findViewById(R.id.rg_father);
        RadioButton rb_one = (RadioButton) contentView.findViewById(R.id.rb_one);
        RadioButton rb_two = (RadioButton) contentView.findViewById(R.id.rb_two);
        RadioButton rb_three = (RadioButton) contentView.findViewById(R.id.rb_three);
        RadioButton rb_four = (RadioButton) contentView.findViewById(R.id.rb_four);
        Button btn_true = (Button) contentView.findViewById(R.id.btn_true);
        Button btn_reset = (Button) contentView.findViewById(R.id.btn_reset);
        ImageView iv_delete = (ImageView) contentView.findViewById(R.id.iv_delete);

        // -1 for width and height equals MATCH_PARENT, so the popup fills the window.
        popupWindow = new Solve7PopupWindow(contentView, -1, -1);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x000000));
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
        //点击关闭
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        btn_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The checks run in order and a later checked button overrides an earlier one; if
                // none is checked, rb keeps the value from the previous confirm.
                if (rb_one.isChecked()) {
                    rb = null;
                }
                if (rb_two.isChecked()) {
                    rb = "3";
                }
                if (rb_three.isChecked()) {
                    rb = "7";
                }
                if (rb_four.isChecked()) {
                    rb = "30";
                }
                // A blank low price is sent as "0", so the receiver always gets a lower bound.
                if(StringUtils.isBlank(tv_price_low.getText().toString()))
                {
                    minPreace = "0";
                } else {
                    minPreace = tv_price_low.getText().toString();
                }
                // A blank high price is sent as "99999". Example: a low field of "10" and an empty
                // high field give "10" and "99999".
                if(StringUtils.isBlank(tv_price_high.getText().toString()))
                {
                    maxPreace = "99999";
                } else {
                    maxPreace = tv_price_high.getText().toString();
                }
                // The quantity strings are not defaulted and may be empty; the popup closes only
                // after the callback returns.
                onTrueClick.getData(minPreace, maxPreace, tv_number_low.getText().toString(), tv_number_high.getText().toString(), checkBox.isChecked(), rb);
                dismiss();

            }
        });


        // 点击重置
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the defaults (empty fields, unchecked box, first radio button) without
                // calling the callback or closing the popup.
                tv_price_low.setText("");
                tv_price_high.setText("");
                tv_number_low.setText("");
                tv_number_high.setText("");
                checkBox.setChecked(false);
                rb_one.setChecked(true);
            }
        });


        // 设置好参数之后再show
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the activity window while the popup is shown; dismiss() and the dismiss listener
        // restore it.
        bgAlpha(0.5f);
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 值小才透明
     */
    private void bgAlpha(float bgAlpha) {
        // The new alpha applies to the whole activity window once the params are set back.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The close icon and the confirm button close the popup through here; a touch outside closes
     * it through PopupWindow and fires the dismiss listener.
     */
    private void dismiss() {
        popupWindow.dismiss();
        bgAlpha(1f);
    }

    public interface OnClick {

        /**
         * Called once per confirm, with low price, high price, low quantity, high quantity,
         * checkbox state and radio value, in that order.
         */
        void getData(String o, String t, String h, String f, boolean b, String rb);

    }

}
