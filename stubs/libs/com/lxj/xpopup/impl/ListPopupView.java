// Stand-in for XPopup (not served): the built-in bottom list (title, at the bottom of the screen)
// and attach list (below atView); one TextView per item, a tap calls onSelect and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class ListPopupView extends PartShadowPopupView {
    private final CharSequence title;
    private final String[] data;
    private final int checkedPosition;
    private final OnSelectListener listener;
    private final boolean attached;

    public ListPopupView(Context context, CharSequence title, String[] data, int checkedPosition,
                         OnSelectListener listener, boolean attached) {
        super(context);
        this.title = title;
        this.data = data;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
        this.attached = attached;
    }

    @Override
    protected void onCreate() {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(dp(16), dp(12), dp(16), dp(12));
            layout.addView(titleView);
        }
        for (int i = 0; i < data.length; i++) {
            int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextSize(16);
            item.setPadding(dp(16), dp(12), dp(16), dp(12));
            // Only setSelected marks the checked row, which a plain TextView does not show, unlike
            // XPopup's bottom list, which marks the checked row.
            item.setSelected(i == checkedPosition);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                dismiss();
            });
            layout.addView(item);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        box.addView(scroll);
    }

    @Override
    protected void layoutBox() {
        if (attached) {
            super.layoutBox();
        } else {
            box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }
}
