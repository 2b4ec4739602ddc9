/*
 * A drop-down shadow popup, built on the XPopup library, with three sort options. Tapping an
 * option closes the popup and posts a SupplyEventBack on the default EventBus. Each event carries
 * 3 as its first value and then 1, 2 or 3 for the option, plus the label shown on it. Show and
 * dismiss are only logged.
 */
package com.ralrolor.dzokhn.weight;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean.SupplyEventBack;

import org.greenrobot.eventbus.EventBus;

public class ChoisePopwindow extends PartShadowPopupView {

    TextView tvAll,tvTime,tvPeace,tvAddress,tvHot;
    public ChoisePopwindow(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Only the three option views are looked up and given listeners here.
        tvAll = findViewById(R.id.tv_all);
        tvTime = findViewById(R.id.tv_time);
        tvPeace = findViewById(R.id.tv_peace);


        // Each option closes the popup first and then posts its event, so subscribers run after
        // dismiss has started.
        tvAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventBus.getDefault().post(new SupplyEventBack(3,1,"综合"));
            }
        });

        tvTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventBus.getDefault().post(new SupplyEventBack(3,2,"发布时间"));
            }
        });

        tvPeace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                EventBus.getDefault().post(new SupplyEventBack(3,3,"价格"));
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "onDismiss");
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_shadow_popup;
    }

}
