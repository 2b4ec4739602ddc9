// Stand-in for XPopup (not served): the Builder that configures popups and makes the built-in ones.
// Drag, keyboard and destroy options have nothing to act on here and are accepted as they are.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder moveUpToKeyboard(Boolean moveUp) {
            return this;
        }

        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder autoOpenSoftInput(Boolean open) {
            return this;
        }

        /** Attached popups always open below atView here, the only position asked for. */
        public Builder popupPosition(PopupPosition position) {
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }

        public BasePopupView asInputConfirm(CharSequence title, CharSequence content, OnInputConfirmListener listener) {
            return asCustom(new InputConfirmPopupView(context, title, content, listener));
        }

        /** iconIds are not shown. */
        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener listener) {
            return asCustom(new ListPopupView(context, title, data, checkedPosition, listener, false));
        }

        /** iconIds are not shown. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            // -1 leaves every row unselected, and true makes ListPopupView place the box below
            // atView.
            return asCustom(new ListPopupView(context, null, data, -1, listener, true));
        }
    }
}
