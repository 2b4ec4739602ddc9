/*
 * Lets the signed-in user set a new login password. The screen reads two entries and rejects a
 * first entry shorter than eight characters or a second that differs. It then posts the encrypted
 * password, together with the stored token, to the server. The server's message is shown in every
 * reply, and a successful reply closes the screen. A network failure shows a generic error
 * instead, and the back label simply finishes the activity.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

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
import com.ralrolor.dzokhn.utils.EncryptUtil;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class LoginPasswordActivity extends BaseActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_password)
    EditText edtAcPassword;
    @BindView(R.id.edt_ac_password_two)
    EditText edtAcPasswordTwo;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    /**
     * Holds the last value read from the first field; checkVersion receives it as an argument
     * rather than reading this field.
     */
    private String password;

    @Override
    protected void initView() {
        super.initView();
        tabTvLeft.setText(R.string.str_tab_back);
        tabTvTopTitle.setText(R.string.str_login_password);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password2;
    }

    @OnClick({R.id.tab_tv_left, R.id.btn_sign_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_tv_left:
                finish();
                break;
            case R.id.btn_sign_in:
                 password = edtAcPassword.getText().toString();
                // The length rule runs before the match test, so an entry such as "abc1234" (7
                // chars) gets the new-password prompt even when both fields agree, while
                // "abc12345" (8) passes on.
                if (StringUtils.isEmpty(password) || password.length() < 8) {
                    T.showShort(this, R.string.str_put_new_password);
                    return;
                }
                // Compared exactly, so case and whitespace count: "Pass1234 " with a trailing
                // space does not match "Pass1234".
                if (!password.equals(edtAcPasswordTwo.getText().toString())) {
                    T.showShort(this, R.string.str_password_error);
                    return;
                }
                checkVersion(password);
                break;
        }
    }

    @SuppressWarnings("all")
    private void checkVersion(String password) {
        // Reads the session token stored under the key "tokon", with an empty string as the
        // default; an empty token is still sent, and a stored value that is not a String makes the
        // cast throw.
        String token = (String) SpUtils.get(this, "tokon", "");
        // The password is sent only in the form returned by EncryptUtil.encrypt, keyed with the
        // str_abc resource. The results come back on the main thread so the toast and finish run
        // on the UI thread. The loading dialog opens on subscribe and closes in doFinally after
        // either success or error.
        RxHttp.postForm("/okUser/info/changeUpwdByToken")
                .add("token", token)
                .add("upwd", EncryptUtil.encrypt(password,getString(R.string.str_abc)))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(entity -> {
                    T.showShort(this, entity.getMessage());
                    // On failure the screen stays open with both fields still filled, so the user
                    // can retry.
                    if (entity.isSucess()) {
                        finish();
                    }
                }, e -> {
                    T.showShort(this, R.string.str_http_error);
                });

    }
}
