/*
 * Shows a full-screen bottom filter popup with price and number ranges, a checkbox and four radio
 * options. The confirm button reads the inputs, fills in defaults for blank prices, passes
 * everything to the OnClick callback and closes the popup. The reset button only clears the
 * inputs; nothing is reported until confirm is pressed. The activity window is dimmed while the
 * popup is open.
 */
package com.ralrolor.dzokhn.weight;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class AgriculturalMorePopWindow {

    private PopupWindow popupWindow;
    private addressListAdapter adapter;
    private addressListAdapter adapterTitle;
    private Activity activity;
    private GridLayoutManager manager;
    private GridLayoutManager manager1;
    private AddressBean.DataBean bean;
    private List<AddressBean.DataBean> provinceList = new ArrayList<>();
    private List<AddressBean.DataBean> choiceList = new ArrayList<>();
    private OnClick onTrueClick, onResetClick;

    private int level = 0;

    /**
     * Sets no confirm callback.
     */
    public AgriculturalMorePopWindow(Activity activity, List<AddressBean.DataBean> provinceList) {
        this.activity = activity;
        this.provinceList = provinceList;
    }


    /**
     * The confirm button in showPopupWindow calls the callback passed here.
     */
    public AgriculturalMorePopWindow(Activity activity, OnClick onTrueClick) {
        this.onTrueClick = onTrueClick;
        this.activity = activity;
    }


    /**
     * Values held across confirms and across later shows; rb is not cleared between shows.
     */
    private String minPreace, maxPreace, rb;


    /**
     * Builds a new view and popup on each call, so the inputs start from the layout's defaults
     * every time.
     */
    public void showPopupWindow(View parent) {

        View view = LayoutInflater.from(activity).inflate(R.layout.view_more_pop3, null);

        EditText tv_price_low = view.findViewById(R.id.edt_supply_price_low);
        EditText tv_price_high = view.findViewById(R.id.edt_supply_price_high);

        EditText tv_number_low = view.findViewById(R.id.edt_supply_number_low);
        EditText tv_number_high = view.findViewById(R.id.edt_supply_number_high);
        CheckBox ck_zhuisu = view.findViewById(R.id.ck_zhuisu);

        RadioGroup rg_father = view.findViewById(R.id.rg_father);
        RadioButton rb_one = view.findViewById(R.id.rb_one);
        RadioButton rb_two = view.findViewById(R.id.rb_two);
        RadioButton rb_three = view.findViewById(R.id.rb_three);
        RadioButton rb_four = view.findViewById(R.id.rb_four);

        Button btn_true = view.findViewById(R.id.btn_true);
        Button btn_reset = view.findViewById(R.id.btn_reset);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);

        popupWindow = new Solve7PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });


        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                bgAlpha(1f);
            }
        });

        btn_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one button in the group can be checked; if none is, rb keeps the value from
                // the previous confirm. The first option gives null.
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


                // A blank low price becomes "0" and a blank high price becomes "99999", so the
                // callback always gets both price bounds.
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


                // The number fields are passed as typed, so either may be an empty string.
                onTrueClick.getData(minPreace, maxPreace, tv_number_low.getText().toString(), tv_number_high.getText().toString(),
                        ck_zhuisu.isChecked(), rb);
                popupWindow.dismiss();
                bgAlpha(1f);

            }
        });

        // Resets the fields and checks the first radio option; rb itself changes only on the next
        // confirm.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_price_low.setText("");
                tv_price_high.setText("");
                tv_number_low.setText("");
                tv_number_high.setText("");
                ck_zhuisu.setChecked(false);
                rb_one.setChecked(true);
            }
        });


        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        bgAlpha(0.5f);
    }


    public interface OnClick {

        void getData(String minPreace, String maxPreace, String tv_number_low, String tv_number_high, boolean ck_zhuisu, String rb);
    }

    /**
     * Sets the activity window alpha: 0.5 dims it while the popup is open, and 1 restores it.
     */
    private void bgAlpha(float ftyle) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = ftyle;
        activity.getWindow().setAttributes(lp);

    }


}
