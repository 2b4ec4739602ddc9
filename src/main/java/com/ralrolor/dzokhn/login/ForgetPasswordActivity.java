/*
 * Screen for resetting a password by phone number. The user types a phone number, requests a code
 * from /util/sendCodeByPhone, then enters the code and the new password twice. Clicks all reach
 * onViewClicked, which either calls getPhoneCode or validates the form and calls toSingIn. Both
 * requests are form POSTs made with RxHttp that show a loading dialog while pending and toast the
 * server's message. Their subscriptions are kept in fields so onDestroy can dispose any request
 * still pending when the screen goes away.
 */
package com.ralrolor.dzokhn.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.utils.EncryptUtil;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import rxhttp.wrapper.param.RxHttp;

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_phone_code)
    EditText edtAcPhoneCode;
    @BindView(R.id.btn_phone_code)
    Button btnPhoneCode;
    @BindView(R.id.edt_ac_password)
    EditText edtAcPassword;
    @BindView(R.id.edt_ac_password_two)
    EditText edtAcPasswordTwo;
    @BindView(R.id.tv_login_web)
    TextView tvLoginWeb;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    /**
     * Each new request overwrites its field, so these hold only the latest change-password and
     * code subscriptions, which are the ones onDestroy disposes.
     */
    private Disposable changePwdDisposable;
    private Disposable codeDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }


    @Override
    protected void initView() {
        super.initView();
        tabTvLeft.setText(R.string.str_tab_back);
        tabTvTopTitle.setText(R.string.str_password_forget);

        edtAcPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code button is enabled only when the field holds exactly 11 characters.
                // Length is the only test, so 10 or 12 characters keep it disabled, and the
                // content itself is not checked.
                if (s.length()==11){
                    btnPhoneCode.setEnabled( true);
                }else {
                    btnPhoneCode.setEnabled( false);
                }
            }
        });

    }

    @OnClick({R.id.tab_tv_left, R.id.btn_phone_code, R.id.tv_login_web, R.id.btn_sign_in})
    public void onViewClicked(View view) {
        // One handler serves the four bound views and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.tab_tv_left:
                finish();
                break;
            case R.id.btn_phone_code:
                getPhoneCode();
                break;
            case R.id.btn_sign_in:
                // Checks run in order and stop at the first failure with a toast: empty phone,
                // empty code, password shorter than 8 characters, then a repeat that differs. The
                // phone length is not re-checked here, so submitting does not depend on the
                // 11-character rule that gates the code button.
                if (StringUtils.isEmpty(edtAcPhone.getText().toString())) {
                    T.showShort(this, R.string.str_phone);
                    return;
                }
                if (StringUtils.isEmpty(edtAcPhoneCode.getText().toString())) {
                    T.showShort(this, R.string.str_phome2);
                    return;
                }
                if (edtAcPassword.getText().toString().length() < 8) {
                    T.showShort(this, R.string.str_eight_password);
                    return;
                }
                // Only the first password field is length-checked, and the repeat must match it
                // exactly. For example, "abc1234" (7 characters) is stopped at the length step,
                // while "abc12345" typed as "abc12346" in the repeat field is stopped here.
                if (!edtAcPassword.getText().toString().equals(edtAcPasswordTwo.getText().toString())) {
                    T.showShort(this, R.string.str_password_error);
                    return;
                }
                toSingIn(edtAcPhone.getText().toString(), edtAcPassword.getText().toString(), edtAcPhoneCode.getText().toString());
                break;
            case R.id.tv_login_web:

                // Opens MyWebActivity on top without finishing this screen.
                UiManager.switcher(this, MyWebActivity.class);
                break;
        }
    }
    private void getPhoneCode() {
        String phone = edtAcPhone.getText().toString();
        // Sends the phone field's current text as typed. Results are observed on the main thread
        // so the toast and the button update run on the UI thread. The loading dialog opens on
        // subscribe and closes in doFinally, whether the request succeeds or fails.
        codeDisposable = RxHttp.postForm("/util/sendCodeByPhone")
                .add("phone", phone)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(entity -> {
                    T.showShort(this, entity.getMessage());
                    // Reached only on a successful response, so a failed request leaves the code
                    // button as it was.
                    TimeCount(btnPhoneCode);
                }, e -> T.showShort(this,e.getMessage()));

    }
    /**
     * The password is passed through EncryptUtil.encrypt with the str_abc resource before sending. The
     * login screen does the same, so both must stay in step with the server.
     */
    private void toSingIn(String phone, String password,String code) {

        // The phone and code are sent as typed, and only the password goes through EncryptUtil.
        changePwdDisposable = RxHttp.postForm("/okUser/info/changeUpwdByPhone")
                .add("phone", phone)
                .add("upwd", EncryptUtil.encrypt(password, getString(R.string.str_abc)))
                .add("code",code)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(entity -> {
                    T.showShort(this, entity.getMessage());
                    // The server message is shown either way, but the screen closes only when the
                    // response reports success. Otherwise the user stays on the form and can
                    // correct the input and resubmit.
                    if (entity.isSucess()) finish();
                }, e -> T.showShort(this,e.getMessage()));


    }

    @Override
    protected void onDestroy() {
        // A subscription is disposed only if one was started and is not already finished.
        // super.onDestroy runs last.
        if (changePwdDisposable != null && !changePwdDisposable.isDisposed()) {
            changePwdDisposable.dispose();
        }
        if (codeDisposable != null && !codeDisposable.isDisposed()) {
            codeDisposable.dispose();
        }
        super.onDestroy();
    }

}
