// Stand-in for XPopup (not served): where an attached popup goes relative to its view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
