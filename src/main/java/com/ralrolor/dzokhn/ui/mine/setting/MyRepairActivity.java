/*
 * Shows the signed-in user's installed-equipment record in six text fields. initView sets the
 * header and then starts one network request. On success the response fills the fields on the main
 * thread; otherwise a toast is shown. The back icon finishes the activity.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.ui.mine.bean.MyRepairInfoBean;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class MyRepairActivity extends BaseActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.edt_ac_scode)
    EditText edtAcScode;
    @BindView(R.id.edt_ac_name)
    EditText edtAcName;
    @BindView(R.id.edt_ac_id)
    EditText edtAcId;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_qe_name)
    EditText edtAcQeName;
    @BindView(R.id.edt_ac_qe_state)
    EditText edtAcQeState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_repair;
    }


    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("\u6211\u7684\u8bbe\u5907");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        getRepairinfo();//获取装机信息
    }


    /**
     * 获取装机信息
     */
    private void getRepairinfo() {
        // Both values come from shared preferences with empty-string defaults. If nothing is
        // stored, the request is still sent with empty coding and token.
        String coding = (String) SpUtils.get(this, "coding", "");
        String token = (String) SpUtils.get(this, "tokon", "");

        // Posts a form to /user/getMyEquip and parses the body into MyRepairInfoBean. Results
        // arrive on the main thread, so setting the EditText values from the subscriber is
        // allowed.
        RxHttp.postForm("/user/getMyEquip")
                .add("coding", coding)
                .add("token", token)
                .asClass(MyRepairInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> DialogManager.showLoading(MyRepairActivity.this))
                .doFinally(() -> DialogManager.closeLoading(MyRepairActivity.this))
                .subscribe(data -> {
                    // The fields are filled only when the server reports success and the payload
                    // is present. A success flag with null data takes the else branch and toasts
                    // the server's message.
                    if (data.isSucess() && null != data.getData()) {
                        edtAcScode.setText(data.getData().getCoding());//表身编码
                        edtAcName.setText(data.getData().getUname());//客户名称
                        edtAcId.setText(data.getData().getUidNum());//身份证号码
                        edtAcPhone.setText(data.getData().getPhone());//客户手机号码
                        edtAcQeName.setText(data.getData().getInstallPerson());//装机员
                        edtAcQeState.setText(data.getData().getStatus());//装机状态
                    } else {
                        T.showShort(MyRepairActivity.this, data.getMessage());
                    }
                }, throwable -> {
                    // Any transport or parse error shows a generic string instead. In both
                    // outcomes, doFinally closes the loading dialog that was opened on subscribe.
                    T.showShort(MyRepairActivity.this, R.string.str_http_error);
                });
    }


    /**
     * Bound only to the back icon, so the handler takes no view argument.
     */
    @OnClick(R.id.tab_iv_left)
    public void onViewClicked() {
        finish();
    }
}
