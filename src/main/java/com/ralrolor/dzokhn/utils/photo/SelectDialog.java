/*
 * Bottom dialog built in code: a white vertical layout with a ListView of the given names and a
 * centered cancel row below it. Selecting a row forwards the click to the listener, with the
 * position equal to the index in names, and then dismisses. The cancel row only dismisses. The
 * theme comes from the caller.
 */
package com.ralrolor.dzokhn.utils.photo;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 底部选择框：每个名称一行，点击后回调并关闭；最后一行“取消”只关闭。
 */
public class SelectDialog extends Dialog {

    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        ListView listView = new ListView(mActivity);
        listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mNames));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener runs before dismiss; a null listener throws here.
            mListener.onItemClick(parent, view, position, id);
            dismiss();
        });
        layout.addView(listView);

        // Inflated with the layout as parent but not attached, so it gets LinearLayout params; the
        // root of simple_list_item_1 is a TextView, which makes the cast hold.
        TextView cancel = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, layout, false);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(cancel);

        setContentView(layout);
        // Set after setContentView; the window sits at the bottom at full width and wraps its
        // content's height.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
