package com.ralrolor.dzokhn.weight;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.utils.TextStyleUtils;

/**
 * 首次进入的用户协议与隐私政策弹窗：同意调用goGo，不同意调用goDie，两者都会关闭弹窗。
 */
public class ProtacalPopwindow extends CenterPopupView {
    private OnIssClickListion mOnIssClickListion;

    public ProtacalPopwindow(Context context, OnIssClickListion onIssClickListion) {
        super(context);
        mOnIssClickListion = onIssClickListion;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvContent = findViewById(R.id.tv_protacal_content);
        String s1 = getContext().getString(R.string.str_login_web_sevice);
        String s0 = getContext().getString(R.string.str_protacal_content);
        tvContent.setText(TextStyleUtils.spanColorByYourself(getContext(), s0, s1,
                getContext().getString(R.string.str_login_web_yinsi), getContext().getString(R.string.str_protacal_end), 0, s0.length()));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.btn_protacal_agree).setOnClickListener(v -> {
            mOnIssClickListion.goGo();
            dismiss();
        });
        findViewById(R.id.btn_protacal_disagree).setOnClickListener(v -> {
            mOnIssClickListion.goDie();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_protacal;
    }

    public interface OnIssClickListion {
        void goDie();

        void goGo();
    }
}
