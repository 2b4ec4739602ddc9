// Stand-in for XPopup (not served): a popup as a view laid over the activity's content
// (android.R.id.content). The first show() inflates getImplLayoutId() into the popup's box and calls
// onCreate(); every show() then calls onShow(). A touch outside the box or a back press dismisses
// it where the options allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the popup's own views; a touch elsewhere counts as outside. */
    protected final FrameLayout box;
    private boolean created;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        box = new FrameLayout(context);
        box.setBackgroundColor(Color.WHITE);
        box.setClickable(true);
        addView(box);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Places the box once the popup is on screen; here centred, 4/5 of the screen wide. */
    protected void layoutBox() {
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        box.setLayoutParams(new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
            }
            onCreate();
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layoutBox();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        if (popupInfo.callback != null) {
            popupInfo.callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        onDismiss();
        if (popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
    }
}
