// Stand-in for XPopup (not served): a popup laid out below its atView, full width, dimming the
// screen below; what is above atView stays uncovered.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutBox() {
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            int[] parent = new int[2];
            atView.getLocationInWindow(at);
            ((View) getParent()).getLocationInWindow(parent);
            LayoutParams lp = (LayoutParams) getLayoutParams();
            lp.topMargin = at[1] - parent[1] + atView.getHeight();
            setLayoutParams(lp);
        }
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
