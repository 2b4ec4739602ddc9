/*
 * Shows a centred XPopup dialog with a title, a body text and one confirm button. Tapping the
 * button calls goGo on the listener and then dismisses the dialog. Title and content come only
 * from the four-argument constructor and are copied into the views once, in onCreate.
 */
package com.ralrolor.dzokhn.weight;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.ShopEntity;

public class ActionCommonPopwindow extends CenterPopupView {

    private Context mContext;
    private OnIssClickListion mOnIssClickListion;
    private TextView tv_title;

    public void setOnIssClickListion(OnIssClickListion onIssClickListion) {
        mOnIssClickListion = onIssClickListion;
    }

    private TextView tv_content;
    private String title;
    private String content;
    private ShopEntity.DataBean mDataBean;

    /**
     * Leaves title and content null, so the two text views show empty text.
     */
    public ActionCommonPopwindow(Context context, OnIssClickListion onIssClickListion) {
        super(context);
        mContext = context;
        mDataBean = mDataBean;
        mOnIssClickListion = onIssClickListion;
    }

    public ActionCommonPopwindow(Context context, String title, String content, OnIssClickListion onIssClickListion) {
        super(context);
        mContext = context;
        mDataBean = mDataBean;
        mOnIssClickListion = onIssClickListion;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button btn_action_ok = findViewById(R.id.btn_action_ok);
        tv_title = findViewById(R.id.tv_action_title);
        tv_content = findViewById(R.id.tv_action_content);
        tv_title.setText(title);
        tv_content.setText(content);
        btn_action_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a listener from a constructor or setOnIssClickListion by the time of the
                // tap; it runs before dismiss, so the dialog is still showing when it is called.
                mOnIssClickListion.goGo();
                ActionCommonPopwindow.this.dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain btn_action_ok, tv_action_title and tv_action_content, which
        // onCreate looks up.
        return R.layout.view_action_common;
    }

    @Override
    protected void onDismiss() {

    }


    public interface OnIssClickListion {
        void goDie();

        void goGo();
    }

}
