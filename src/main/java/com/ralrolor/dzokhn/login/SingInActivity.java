/*
 * Registers a user by phone number. The phone field enables the code button only at exactly 11
 * characters. The code button posts the phone to /util/sendCodeByPhone and then calls TimeCount
 * with that button. The sign-up button checks the inputs and posts phone, password and code to
 * /okUser/login/regByPhoneAndUpwd; on a successful reply it saves the returned redis key under
 * "tokon", posts a loginBean on the default EventBus and finishes. Both requests show a loading
 * dialog while they run, handle results on the main thread and pass any message or error text to
 * T.showShort.
 */
package com.ralrolor.dzokhn.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.base.BaseActivity;
import com.ralrolor.dzokhn.base.BaseEntity;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.manger.DialogManager;
import com.ralrolor.dzokhn.manger.UiManager;
import com.ralrolor.dzokhn.utils.EncryptUtil;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.T;
import com.ralrolor.dzokhn.utils.TextStyleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class SingInActivity extends BaseActivity {

    @BindView(R.id.tab_tv_left)
    TextView tabTvLeft;
    @BindView(R.id.tab_tv_top_title)
    TextView tabTvTopTitle;
    @BindView(R.id.edt_ac_phone)
    EditText edtAcPhone;
    @BindView(R.id.edt_ac_phone_code)
    EditText edtAcPhoneCode;
    @BindView(R.id.edt_ac_password)
    EditText edtAcPassword;
    @BindView(R.id.edt_ac_password_two)
    EditText edtAcPasswordTwo;
    @BindView(R.id.btn_phone_code)
    Button btnPhoneCode;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tv_login_web)
    TextView tvLoginWeb;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_sms)
    LinearLayout llSms;
    /**
     * These are filled from the inputs at click time. toSingIn receives them as arguments rather
     * than reading these fields.
     */
    private String phone;
    private String code;
    private String password;


    @Override
    protected void initView() {
        super.initView();
        tabTvLeft.setText(R.string.str_tab_back);
        tabTvTopTitle.setText(R.string.login_sign_in);
        String srt = getString(R.string.str_login_web);
        String srtSevice = getString(R.string.str_login_web_sevice);
        String srtyinsi = getString(R.string.str_login_web_yinsi);
        // Builds the agreement text from three string resources, with a range from 0 to the
        // service text's length. LinkMovementMethod is what lets any ClickableSpan in that text
        // react to taps.
        tvLoginWeb.setText(TextStyleUtils.spanColorByYourself(this, srt, srtSevice, srtyinsi, "", 0, srtSevice.length()));
        tvLoginWeb.setMovementMethod(LinkMovementMethod.getInstance());
        //输入框的监听事件
        edtAcPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters enables the code button; any other length disables it, for
                // example 10 or 12 pasted digits. Until the first edit, the button keeps the state
                // the layout gives it.
                if (s.length() == 11) {
                    btnPhoneCode.setEnabled(true);
                } else {
                    btnPhoneCode.setEnabled(false);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sing_in;
    }

    @OnClick({R.id.tab_tv_left, R.id.btn_phone_code, R.id.tv_login_web, R.id.btn_sign_in})
    public void onViewClicked(View view) {
        // One handler serves the four ids in @OnClick, told apart by the clicked view's id.
        switch (view.getId()) {
            case R.id.tv_login_web:
                UiManager.switcher(this, MyWebActivity.class);
                break;
            case R.id.tab_tv_left:
                finish();
                break;
            case R.id.btn_sign_in:
                phone = edtAcPhone.getText().toString();
                code = edtAcPhoneCode.getText().toString();
                password = edtAcPassword.getText().toString();
                // Checks run in order and stop at the first failure, so only one message is shown:
                // empty phone, empty code, password under 8 characters, then mismatch with the
                // second password field. For example, a 7-character password stops at the length
                // check even if both password fields match.
                if (StringUtils.isEmpty(phone)) {
                    T.showShort(this, R.string.str_phone);
                    break;
                }
                if (StringUtils.isEmpty(code)) {
                    T.showShort(this, R.string.str_phome2);
                    break;
                }

                if (password.length() < 8) {
                    T.showShort(this, R.string.str_eight_password);
                    break;
                }

                if (!password.equals(edtAcPasswordTwo.getText().toString())) {
                    T.showShort(this, R.string.str_password_error);
                    break;
                }
                toSingIn(phone, password, code);
                break;


            case R.id.btn_phone_code:
                phone = edtAcPhone.getText().toString();
                // Only emptiness is checked here; the 11-character rule is enforced by the text
                // watcher that enables this button.
                if (StringUtils.isEmpty(phone)) {
                    T.showShort(this, R.string.str_phone);
                    break;
                }
                getPhoneCode(phone);
                break;
            default:
                break;
        }
    }

    private void getPhoneCode(String phone) {
        // Any response that parses as BaseEntity reaches the success branch, which shows its
        // message and calls TimeCount. Request or parse errors reach the error branch instead.
        // doFinally closes the loading dialog after either outcome.
        RxHttp.postForm("/util/sendCodeByPhone")
                .add("phone", phone)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))//请求之前
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(d -> {
                    //请求成功
                    T.showShort(this, d.getMessage());
                    TimeCount(btnPhoneCode);
                }, e -> {
                    //网络请求错误
                    T.showShort(this, e.getMessage());
                });
    }

    private void toSingIn(String phone, String password, String code) {
        // The server gets the output of EncryptUtil.encrypt keyed by a string resource. The password
        // field still holds the typed text.
        password = EncryptUtil.encrypt(password, getString(R.string.str_abc));
        // Same pipeline as getPhoneCode: the loading dialog opens on subscribe and closes in
        // doFinally, and the results are handled on the main thread.
        RxHttp.postForm("/okUser/login/regByPhoneAndUpwd")
                .add("phone", phone)
                .add("upwd", password)
                .add("code", code)
                .asClass(loginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))//请求之前
                .doFinally(() -> DialogManager.closeLoading(this))
                .subscribe(d -> {
                    //请求成功
                    T.showShort(this, d.getMessage());
                    // Only d.isSucess() decides whether the token is saved and the screen closes.
                    // Otherwise the message is shown and the form stays open for another try.
                    if (d.isSucess()) {
                        // Called before the event is posted, so any subscriber reacting to it runs
                        // after SpUtils.put has received the token under the key "tokon".
                        SpUtils.put(this, "tokon", d.getData().getRedisKey());
                        // The posted loginBean is freshly constructed, so subscribers learn only
                        // that a login happened and get none of the data in d.
                        EventBus.getDefault().post(new loginBean());//触发登录成功接口
                        finish();
                    }
                }, e -> {
                    //网络请求错误
                    T.showShort(this, e.getMessage());
                });

    }

}
