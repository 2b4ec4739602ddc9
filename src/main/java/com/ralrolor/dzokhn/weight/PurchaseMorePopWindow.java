/*
 * Shows a full-screen bottom popup of purchase filters and turns what the user enters into one
 * callback. Each call to showPopupWindow inflates a fresh layout and PopupWindow, dims the
 * activity window to half alpha, and wires three handlers. The close icon and any dismissal
 * restore full alpha, and reset puts the inputs back to the first options. Confirm maps the
 * checked radio buttons and price fields to strings, calls OnClick.getData and closes. The chosen
 * values are kept in fields, so they outlive a single showing.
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
import android.widget.LinearLayout;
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

/**
 * 采购大厅更多筛选
 */
public class PurchaseMorePopWindow {
    private PopupWindow popupWindow;
    private GridLayoutManager manager;
    private GridLayoutManager manager1;
    private addressListAdapter adapter;
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    private List<AddressBean.DataBean> choiceList = new ArrayList<>();
    private int level = 0;
    private AddressBean.DataBean bean;
    private Activity activity;
    private addressListAdapter adapterTitle;
    /**
     * Radio values from the last confirm; a group with no checked button keeps its value from the
     * previous confirm, and both start as null.
     */
    private String rb, rb1;
    /**
     * Price bounds as strings, filled on each confirm, with defaults for blank input.
     */
    private String minPreace, maxPreace;
    private OnClick onTrueClick;
    private OnClick onResetClick;

    /**
     * The callback given here is the one confirm calls with the collected filters.
     */
    public PurchaseMorePopWindow(Activity activity, OnClick onTrueClick) {
        this.onTrueClick = onTrueClick;
        this.activity = activity;
    }

    public PurchaseMorePopWindow(Activity activity, List<AddressBean.DataBean> provinceList) {
        this.activity = activity;
        this.provinceList = provinceList;
    }

    /**
     * Each call builds a new view and popup, so the inputs start from the layout defaults and the
     * previous popup reference is replaced.
     */
    public void showPopupWindow(View v) {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_more_pop2, null);
        EditText tv_price_low = (EditText) view.findViewById(R.id.edt_supply_price_low);
        EditText tv_price_high = (EditText) view.findViewById(R.id.edt_supply_price_high);
        EditText tv_number_low = (EditText) view.findViewById(R.id.edt_supply_number_low);
        EditText tv_number_high = (EditText) view.findViewById(R.id.edt_supply_number_high);
        CheckBox ck_zhuisu = (CheckBox) view.findViewById(R.id.ck_zhuisu);
        RadioGroup rg_father = (RadioGroup) view.findViewById(R.id.rg_father);
        RadioButton rb_one = (RadioButton) view.findViewById(R.id.rb_one);
        RadioButton rb_two = (RadioButton) view.findViewById(R.id.rb_two);
        RadioButton rb_three = (RadioButton) view.findViewById(R.id.rb_three);
        RadioButton rb_four = (RadioButton) view.findViewById(R.id.rb_four);

        RadioGroup rg_father1 = (RadioGroup) view.findViewById(R.id.rg_father1);
        RadioButton rb_one1 = (RadioButton) view.findViewById(R.id.rb_one1);
        RadioButton rb_two1 = (RadioButton) view.findViewById(R.id.rb_two1);
        RadioButton rb_three1 = (RadioButton) view.findViewById(R.id.rb_three1);
        RadioButton rb_four1 = (RadioButton) view.findViewById(R.id.rb_four1);




        Button btn_true = (Button) view.findViewById(R.id.btn_true);
        Button btn_reset = (Button) view.findViewById(R.id.btn_reset);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);




        // Full-screen popup: focus lets the EditTexts receive keyboard input, and outside touches
        // may dismiss it. Colour 0 is a fully transparent background.
        popupWindow = new Solve7PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // Restores the dimmed window however the popup closes, including closes that do not go
        // through the buttons.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                bgAlpha(1f);
            }
        });
        btn_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first option sets rb to null, and the second to fourth options set "3", "7"
                // and "30".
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

                // This group passes its label text (daily, weekly, monthly or one-off purchase)
                // rather than a code.
                if (rb_one1.isChecked()) {
                    rb1 = "每日采购";
                }
                if (rb_two1.isChecked()) {
                    rb1 = "每周采购";
                }
                if (rb_three1.isChecked()) {
                    rb1 = "每月采购";
                }
                if (rb_four1.isChecked()) {
                    rb1 = "一次性采购";
                }
                // Blank price bounds fall back to "0" and "99999", so both price arguments are
                // non-blank. For example, an empty low and a high of "50" give ("0", "50"). The
                // quantity fields get no default and may arrive as empty strings.
                if (StringUtils.isBlank(tv_price_low.getText().toString())) {
                    minPreace = "0";
                } else {
                    minPreace = tv_price_low.getText().toString();
                }

                if (StringUtils.isBlank(tv_price_high.getText().toString())) {
                    maxPreace = "99999";
                } else {
                    maxPreace = tv_price_high.getText().toString();
                }

                // Argument order follows OnClick.getData: rb is passed as buyCycle and rb1 as
                // buryType.
                onTrueClick.getData(minPreace, maxPreace, tv_number_low.getText().toString(), tv_number_high.getText().toString(), ck_zhuisu.isChecked(), rb, rb1);
                popupWindow.dismiss();
                bgAlpha(1f);
            }
        });

        // Only the widgets are reset. The stored fields and the callback are left alone, and the
        // popup stays open until the user confirms or closes it.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_price_low.setText("");
                tv_price_high.setText("");
                tv_number_low.setText("");
                tv_number_high.setText("");
                ck_zhuisu.setChecked(false);
                rb_one1.setChecked(true);
                rb_one.setChecked(true);
            }
        });


        // Anchored at the bottom of v's window. The dim stays on the activity until a dismissal
        // path sets alpha back to 1.
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);

    }

    /**
     * Sets alpha on the activity window's attributes and writes them back so the change applies:
     * 0.5f dims everything behind the popup and 1f restores it.
     */
    private void bgAlpha(float f) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the confirmed filters: price bounds, raw quantity text, the checkbox state and the
     * two radio values, either of which may be null.
     */
    public interface OnClick {
        void getData(String minPreace, String maxPreace, String minAmount, String maxAmount, boolean isDingGou, String buyCycle, String buryType);
    }
}
