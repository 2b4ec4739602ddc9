// Stand-in for XPopup (not served): the input-confirm popup's 确定 callback with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
