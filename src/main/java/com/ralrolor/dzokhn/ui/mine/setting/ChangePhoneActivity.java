/*
 * Lets a signed-in user move the account to a new phone number. initData fills the old-number
 * field from the phone stored in SpUtils. The code button checks the new number and requests an
 * SMS code for it. The submit button validates all fields and posts the change with the stored
 * token. On success it posts MainBackBean("1") on the default EventBus, saves the new number under
 * "phone" and finishes. The four string fields are overwritten from the inputs on each request, so
 * they hold only the last values read.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_new_phone)
    EditText edtAcNewPhone;
    @BindView(R.id.edt_ac_phone_code)
    EditText edtAcPhoneCode;
    @BindView(R.id.btn_phone_code)
    Button btnPhoneCode;
    @BindView(R.id.login)
    Button login;
    /**
     * Read from SpUtils under the key "tokon" just before each change request.
     */
    private String token;
    private String oldPhone;
    private String newPhone;
    private String code;

    @Override
    protected void initView() {
        super.initView();
        tabTvTopTitle.setText("换绑手机");
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to an empty string when no phone is stored, which leaves the field blank; the
        // cast relies on a String having been stored under this key.
        String phone = (String) SpUtils.get(this, "phone", "");
        edtAcPhone.setText(phone);

    }

    @OnClick({R.id.btn_phone_code, R.id.login, R.id.tab_iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                finish();
                break;
            case R.id.btn_phone_code:
                newPhone = edtAcNewPhone.getText().toString();
                // A blank value, or any length other than exactly 11 characters, is refused:
                // "1380013800" (10 characters) stops here with the message.
                if (StringUtils.isBlank(newPhone) || newPhone.length() != 11) {
                    T.showShort(this, "请输入正确的新手机号");
                    return;
                }
                // getPhoneCode reads the field again itself, so it sends the same text that was
                // just checked.
                getPhoneCode();
                break;
            case R.id.login:
                changePhone();
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        newPhone = edtAcNewPhone.getText().toString();
        RxHttp
                .get("/util/sendCodeByPhone")
                .add("phone", newPhone)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ChangePhoneActivity.this))
                .doFinally(() -> DialogManager.closeLoading(ChangePhoneActivity.this))
                .subscribe(entity -> {
                    T.showShort(ChangePhoneActivity.this, entity.getMessage());
                    // TimeCount is applied to the code button for every response, whether or not
                    // it reports success; on error it is not reached.
                    TimeCount(btnPhoneCode);
                }, e -> {
                    // Unlike the error path in changePhone, this shows the exception's own
                    // message.
                    T.showShort(ChangePhoneActivity.this, e.getMessage());
                });
    }

    //换绑手机
    private void changePhone() {
        token = (String) SpUtils.get(this, "tokon", "");
        oldPhone = edtAcPhone.getText().toString();
        newPhone = edtAcNewPhone.getText().toString();
        code = edtAcPhoneCode.getText().toString();

        // Checks run in order and stop at the first failure: blank old number, blank new number,
        // equal numbers, then blank code.
        if (StringUtils.isBlank(oldPhone)) {
            T.showShort(this, "请输入原手机号");
            return;
        }
        if (StringUtils.isBlank(newPhone)) {
            T.showShort(this, "请输入新手机号");
            return;
        }
        // Exact string comparison, so "13800138000" and " 13800138000" count as different numbers.
        if (oldPhone.equals(newPhone)) {
            T.showShort(this, "新手机号与旧号一致，请修改新手机号");
            return;
        }
        if (StringUtils.isBlank(code)) {
            T.showShort(this, "请输入验证码");
            return;
        }

        // Sent as a form post, with the token read above and the lowercase field names oldphone
        // and newphone.
        RxHttp
                .postForm("/user/changePhone")
                .add("token", token)
                .add("oldphone", oldPhone)
                .add("newphone", newPhone)
                .add("code", code)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(ChangePhoneActivity.this))
                .doFinally(() -> DialogManager.closeLoading(ChangePhoneActivity.this))
                .subscribe(entity -> {
                    T.showShort(this, entity.getMessage());
                    // A failed response leaves the screen open with the server's message shown, so
                    // the user can correct the input and retry.
                    if (entity.isSucess()) {
                        EventBus.getDefault().post(new MainBackBean("1"));
                        // Saving here makes the next visit pre-fill the new number in the
                        // old-number field.
                        SpUtils.put(this, "phone", newPhone);
                        finish();
                    }

                }, e -> {
                    T.showShort(this, R.string.str_http_error);
                });
    }
}
