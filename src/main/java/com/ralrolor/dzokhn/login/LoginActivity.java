/*
 * Lets the user log in with a phone number plus a code from /util/sendCodeByPhone, or with phone
 * number and password, switched through tv_login_type. Clicks reach onViewClicked, and the two
 * text watchers decide when the code and login buttons are enabled. Either login request, on
 * success, stores the returned token in BaseApplication and stores the token, auth and code in
 * SpUtils before closing the screen. A sticky loginBean received through EventBus fills codeAC.
 * That value then decides which MainBackBean, if any, is posted after login and what both the
 * toolbar back and the hardware back key do.
 */
package com.ralrolor.dzokhn.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.app.BaseApplication;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.login.bean.NewLoginBean;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.utils.EncryptUtil;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.TextStyleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_iv_left)
    ImageView tabIvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_phone_code)
    EditText edtAcPhoneCode;
    @BindView(R.id.btn_phone_code)
    Button btnPhoneCode;

    @BindView(R.id.ck_ok)
    CheckBox ckOk;
    @BindView(R.id.tv_login_web)
    TextView tvLoginWeb;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.edt_ac_password)
    EditText edtAcPassword;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_sing_in)
    TextView tvSingIn;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_sms)
    LinearLayout llSms;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;

    @BindView(R.id.tv_sing_in_2)
    View tvSingIn2;

    /**
     * isMobile is set by the phone watcher and read by the code watcher. isMobileCode is set but
     * never read here.
     */
    private boolean isMobile = false;
    private boolean isMobileCode = false;
    /**
     * Starts false, so the screen opens in code-login mode. The tv_login_type handler is the only
     * place that changes it.
     */
    private boolean isPasswordlogin = false;
    /**
     * Stays null until a sticky loginBean arrives, and every null case below falls back to plain
     * back and finish behaviour.
     */
    private String codeAC;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * Because the subscription is sticky, a loginBean posted before this screen registered is
     * still delivered. Only its message is kept.
     */
    @Subscribe(sticky = true)
    public void tologin(loginBean bean) {
        codeAC = bean.getMessage();
    }

    @Override
    protected void initView() {
        super.initView();
        tabIvLeft.setImageResource(R.mipmap.ic_go_back);
        tabTvTopTitle.setText(getString(R.string.str_tab_login));

        String s3 = getString(R.string.str_login_web);
        String s1 = getString(R.string.str_login_web_sevice);
        String s2 = getString(R.string.str_login_web_yinsi);

        // Builds the agreement text from three resource strings, with the span running from index
        // 0 to the length of the service string.
        tvLoginWeb.setText(TextStyleUtils.spanColorByYourself(
                this, s3, s1, s2, "",
                0, s1.length()));
        // LinkMovementMethod is what lets clickable spans in this text react to touches.
        tvLoginWeb.setMovementMethod(LinkMovementMethod.getInstance());
        edtAcPhone.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // As on the reset screen, exactly 11 characters enable the code button. Leaving
                // that length also clears isMobile.
                if (s.length() == 11) {
                    isMobile = true;
                    btnPhoneCode.setEnabled(true);
                } else {
                    isMobile = false;
                    btnPhoneCode.setEnabled(false);
                }

            }

        });
        edtAcPhoneCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabling happens only here, and only if isMobile was already true when the code
                // reached 4 characters. If the code is typed before the phone reaches 11, login
                // stays disabled until the code field changes again. Shortening the code
                // afterwards does not disable the button.
                if (s.length() >= 4) {
                    isMobileCode = true;
                    if (isMobile) login.setEnabled(true);
                }

            }
        });


    }

    @OnClick({R.id.tab_iv_left, R.id.btn_phone_code, R.id.login, R.id.tv_forget_password, R.id.tv_login_type, R.id.tv_sing_in, R.id.tv_login_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_iv_left:
                // With codeAC "11" the main screen is started on tab 0 before this screen
                // finishes. Any other value, or none, just finishes.
                if (codeAC != null) {
                    if (codeAC.equals("11")) {
                        MainActivity.startMainWithTab(this, 0, false);
                    }
                }
                finish();
                break;
            case R.id.btn_phone_code:
                getPhoneCode();

                break;
            case R.id.login:
                // The agreement checkbox gates both login methods before either request is sent.
                if (!ckOk.isChecked()) {
                    T.showShort(this, "请勾选协议按钮");
                    return;
                }
                if (isPasswordlogin) {
                    toLoginByPassword();
                } else {
                    toLogin();
                }
                break;
            case R.id.tv_forget_password:
                UiManager.switcher(this, ForgetPasswordActivity.class);
                break;
            case R.id.tv_login_type:
                // Switching to code login disables the login button until the code watcher enables
                // it again. Switching to password login enables it at once, with no field checks.
                if (isPasswordlogin) {
                    isPasswordlogin = false;
                    tvLoginType.setText("密码登录");
                    tvSingIn2.setVisibility(View.INVISIBLE);
                    tvSingIn.setVisibility(View.INVISIBLE);
                    llPassword.setVisibility(View.GONE);
                    llSms.setVisibility(View.VISIBLE);
                    login.setEnabled(false);
                } else {
                    isPasswordlogin = true;
                    tvLoginType.setText("验证码登录");
                    tvSingIn2.setVisibility(View.VISIBLE);
                    tvSingIn.setVisibility(View.VISIBLE);
                    llSms.setVisibility(View.GONE);
                    llPassword.setVisibility(View.VISIBLE);
                    login.setEnabled(true);
                }

                break;
            // Opens SingInActivity and closes this screen, so back from there does not return
            // here.
            case R.id.tv_sing_in:
                UiManager.switcher(this, SingInActivity.class);
                finish();
                break;

        }
    }

    private void getPhoneCode() {

        String phone = edtAcPhone.getText().toString();
        // Unlike the reset screen, this sends the phone as a GET parameter. The loading dialog and
        // the error toast work the same way.
        RxHttp.get("/util/sendCodeByPhone")
                .add("phone", phone)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(entity -> {
                    T.showShort(this, entity.getMessage());
                    TimeCount(btnPhoneCode);
                }, e -> T.showShort(this, e.getMessage()));

    }


    private void toLogin() {
        BaseApplication baseApplication = BaseApplication.getInstance();
        String phone = edtAcPhone.getText().toString();
        String code = edtAcPhoneCode.getText().toString();

        // Sends the phone and code unchecked. The only gate is the login button's enabled state.
        RxHttp.postForm("/user/loginByPhone")
                .add("phone", phone)
                .add("code", code)
                .asClass(NewLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(entity -> {
                    // The token is both held in memory by BaseApplication and saved under "tokon",
                    // along with "auth" and "user_role".
                    baseApplication.setTokon(entity.getData().getToken());
                    SpUtils.put(this, "tokon", entity.getData().getToken());
                    SpUtils.put(this, "auth",entity.getData().getAuth());
                    SpUtils.put(this, "user_role",entity.getData().getCode());
                    T.showShort(this, entity.getMessage());
                    // codeAC "11" posts MainBackBean("1"), and "3" posts MainBackBean("2"). Any
                    // other value, or null, posts nothing, and the screen finishes in every case.
                    if (codeAC != null) {
                        if ("11".equals(codeAC)) {//  返回
                            EventBus.getDefault().post(new MainBackBean("1"));
                        } else if ("3".equals(codeAC)) {
                            EventBus.getDefault().post(new MainBackBean("2"));
                        }
                    }
                    finish();
                }, e -> T.showShort(this, R.string.str_http_error_login));


    }

    private void toLoginByPassword() {
        BaseApplication baseApplication = BaseApplication.getInstance();
        String phone = edtAcPhone.getText().toString();
        String psd = edtAcPassword.getText().toString();
        // Sends the password through EncryptUtil with the str_abc resource, the same way the reset
        // screen sends it. On failure both login paths show the fixed str_http_error_login text
        // instead of the error's own message.
        RxHttp.postForm("/okUser/login/loginByPhoneAndPassword")
                .add("phone", phone)
                .add("upwd", EncryptUtil.encrypt(psd, getString(R.string.str_abc)))
                .asClass(NewLoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(entity -> {
                    // Stores the same three values as the code login path, so later reads do not
                    // depend on which method was used.
                    baseApplication.setTokon(entity.getData().getToken());
                    SpUtils.put(this, "tokon", entity.getData().getToken());
                    SpUtils.put(this, "user_role",entity.getData().getCode());
                    SpUtils.put(this, "auth",entity.getData().getAuth());
                    T.showShort(this, entity.getMessage());
                    if (codeAC != null) {
                        if ("11".equals(codeAC)) {//  返回
                            EventBus.getDefault().post(new MainBackBean("1"));
                        } else if ("3".equals(codeAC)) {
                            EventBus.getDefault().post(new MainBackBean("2"));
                        }
                    }
                    finish();
                }, e -> T.showShort(this, R.string.str_http_error_login));


    }

    /**
     * Returns true, marking this screen as one that takes part in EventBus, which the sticky
     * tologin subscriber relies on.
     */
    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With codeAC "11", back starts the main screen on tab 0 and consumes the key without
        // finishing this activity. The toolbar back, by contrast, also calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (codeAC != null) {
                if (codeAC.equals("11")) {
                    MainActivity.startMainWithTab(this, 0, false);
                    return true;

                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }

        }
        return super.onKeyDown(keyCode, event);
    }
}
