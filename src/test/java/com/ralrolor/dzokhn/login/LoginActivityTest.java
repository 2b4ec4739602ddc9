/*
 * Drives the login, registration, password-reset, agreement-page and auto-login screens under
 * Robolectric against the StubServer that TestServer.reset() hands out before each test. Helpers
 * start activities through controllers kept in a list, type into fields, and click with the main
 * looper drained so posted work runs before any assertion. The tests check outcomes through
 * toasts, the next started activity, requests the server recorded, and the "tokon" and "user_role"
 * values in SpUtils. Because network answers arrive later, each test passes a condition to
 * TestServer.await before it asserts on them.
 */
package com.ralrolor.dzokhn.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.login.bean.loginBean;
import com.ralrolor.dzokhn.ui.home.gas.GasPollingHomeActivity;
import com.ralrolor.dzokhn.ui.home.repairnew.RepairOneActivity;
import com.ralrolor.dzokhn.utils.SpUtils;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * U1 and U2 are looked up with s.userByPhone, so they must be accounts the stub server knows.
     * NEW is the phone that registers, and registeringATakenPhoneIsRefused uses U1 to hit the
     * taken-phone case.
     */
    private static final String U1 = "13800000001", U2 = "13800000002", NEW = "13900000009";
    private StubServer s;
    /**
     * Every activity made by start is recorded here so tearDown can destroy it, even when a test
     * fails partway through.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        s = TestServer.reset();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            c.destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls) {
        // setup() runs the activity through create, start and resume, so its views and listeners
        // exist when the caller touches them.
        ActivityController<T> c = Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
        started.add(c);
        return c.get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs anything the click posted, such as a toast or a main-thread
        // callback, before the caller checks state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the stored token under the app's key "tokon". It defaults to "", so an empty result
     * means no token is saved.
     */
    private static String tokon() {
        return (String) SpUtils.get(RuntimeEnvironment.getApplication(), "tokon", "");
    }

    /** Sends the code for the phone typed on the screen and types it in; the button counts down. */
    private void sendCode(Activity a, String phone) {
        type(a, R.id.edt_ac_phone, phone);
        click(a, R.id.btn_phone_code);
        // The server must have issued a code for this phone before the test can type it in.
        TestServer.await(() -> s.lastCode(phone) != null);
        TextView button = a.findViewById(R.id.btn_phone_code);
        // The button's text becomes digits followed by "s", for example "59s", once the countdown
        // is running. It stays disabled meanwhile.
        TestServer.await(() -> button.getText().toString().matches("\\d+s"));
        assertFalse(button.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_ac_phone_code, s.lastCode(phone));
    }

    /**
     * Starts a fresh LoginActivity, taps tv_login_type, then fills phone, password and the
     * agreement box. It returns once a new toast appears, after success or refusal alike, so
     * callers decide by isFinishing.
     */
    private LoginActivity passwordLogin(String phone, String password) {
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.tv_login_type);
        type(a, R.id.edt_ac_phone, phone);
        type(a, R.id.edt_ac_password, password);
        ((CheckBox) a.findViewById(R.id.ck_ok)).setChecked(true);
        // The count is taken before the click so that only a toast raised by this login attempt
        // ends the wait.
        int toasts = ShadowToast.shownToastCount();
        click(a, R.id.login);
        TestServer.await(() -> ShadowToast.shownToastCount() > toasts);
        return a;
    }

    @Test
    public void smsLoginFromTheMineTabShowsTheMineTab() {
        MainActivity main = start(MainActivity.class);
        // Waits for the home screen's first request so MainActivity has finished its startup work
        // before its tabs are touched.
        TestServer.await(() -> s.lastRequest("/home/getIndexNews") != null);
        CommonTabLayout tabs = main.findViewById(R.id.tl_main);
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LoginActivity a = start(LoginActivity.class);
        sendCode(a, U1);
        ((CheckBox) a.findViewById(R.id.ck_ok)).setChecked(true);
        click(a, R.id.login);
        TestServer.await(a::isFinishing);
        assertEquals(s.userByPhone(U1).token, tokon());
        // The stub server's user for U1 carries role 100, and the login stores it under
        // "user_role".
        assertEquals(100, SpUtils.get(a, "user_role", 0));
        TestServer.await(() -> tabs.getCurrentTab() == 1
                && "张三".contentEquals(((TextView) main.findViewById(R.id.tv_mine_login)).getText()));
    }

    @Test
    public void passwordLoginFromTheRepairTileGoesOnToRepairOne() {
        MainActivity main = start(MainActivity.class);
        TestServer.await(() -> s.lastRequest("/home/getIndexNews") != null);
        // The sticky event is posted before LoginActivity starts, so it is already waiting there.
        // After login, MainActivity's next started activity is RepairOneActivity.
        EventBus.getDefault().postSticky(new loginBean("3"));
        LoginActivity a = passwordLogin(U2, "abc12345");
        TestServer.await(a::isFinishing);
        assertEquals(s.userByPhone(U2).token, tokon());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RepairOneActivity.class.getName(), next.getComponent().getClassName());

        GridView tiles = main.findViewById(R.id.xbanner_gvhome).findViewById(R.id.gv_home2);
        // After login, tile 3 of the home grid opens GasPollingHomeActivity.
        tiles.performItemClick(tiles.getAdapter().getView(3, null, tiles), 3, 3);
        assertEquals(GasPollingHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusalsKeepTheScreenOpenAndTheAgreementGatesSending() {
        LoginActivity a = start(LoginActivity.class);
        sendCode(a, U1);
        // The agreement box is still unchecked here. The click is refused locally, so the server
        // must record no loginByPhone request.
        click(a, R.id.login);
        assertEquals("请勾选协议按钮", ShadowToast.getTextOfLatestToast());
        assertNull(s.lastRequest("/user/loginByPhone"));

        ((CheckBox) a.findViewById(R.id.ck_ok)).setChecked(true);
        // Prefixing "0" makes the typed code differ from the one the server sent, so login is
        // refused and the screen stays open.
        type(a, R.id.edt_ac_phone_code, "0" + s.lastCode(U1));
        click(a, R.id.login);
        TestServer.await(() -> "登录失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // U1's password is not "abc12345", so this login fails too, and no token may be stored.
        LoginActivity b = passwordLogin(U1, "abc12345");
        TestServer.await(() -> "登录失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(b.isFinishing());
        assertEquals("", tokon());
    }

    @Test
    public void registerThenLogInWithTheNewPassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_type);
        click(login, R.id.tv_sing_in);
        assertEquals(SingInActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        SingInActivity a = start(SingInActivity.class);
        sendCode(a, NEW);
        type(a, R.id.edt_ac_password, "newpass123");
        // The second password lacks the final "3". The app refuses locally with the mismatch toast
        // and sends no registration request.
        type(a, R.id.edt_ac_password_two, "newpass12");
        click(a, R.id.btn_sign_in);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(s.lastRequest("/okUser/login/regByPhoneAndUpwd"));
        type(a, R.id.edt_ac_password_two, "newpass123");
        click(a, R.id.btn_sign_in);
        TestServer.await(a::isFinishing);
        assertEquals(s.userByPhone(NEW).token, tokon());

        // The token is cleared so the equality below proves the password login stored the token
        // again.
        SpUtils.put(a, "tokon", "");
        TestServer.await(passwordLogin(NEW, "newpass123")::isFinishing);
        assertEquals(s.userByPhone(NEW).token, tokon());
    }

    @Test
    public void registeringATakenPhoneIsRefused() {
        SingInActivity a = start(SingInActivity.class);
        sendCode(a, U1);
        type(a, R.id.edt_ac_password, "newpass123");
        type(a, R.id.edt_ac_password_two, "newpass123");
        click(a, R.id.btn_sign_in);
        TestServer.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget_password);
        assertEquals(ForgetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        ForgetPasswordActivity a = start(ForgetPasswordActivity.class);
        sendCode(a, U1);
        type(a, R.id.edt_ac_password, "reset5678");
        type(a, R.id.edt_ac_password_two, "reset5678");
        click(a, R.id.btn_sign_in);
        TestServer.await(a::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        // passwordLogin returns only after the reply toast, so an unfinished screen here means the
        // old password was refused.
        assertFalse(passwordLogin(U1, "12345678").isFinishing());
        TestServer.await(passwordLogin(U1, "reset5678")::isFinishing);
    }

    @Test
    public void agreementSpansOpenTheServedPages() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        TextView web = login.findViewById(R.id.tv_login_web);
        // The agreement text must hold exactly two clickable spans. The first opens MyWebActivity
        // and the second MyWeb2Activity.
        ClickableSpan[] spans = ((Spanned) web.getText()).getSpans(0, web.getText().length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        spans[0].onClick(web);
        assertEquals(MyWebActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        spans[1].onClick(web);
        assertEquals(MyWeb2Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        String[][] pages = {{"用户协议", loaded(start(MyWebActivity.class))}, {"隐私政策", loaded(start(MyWeb2Activity.class))}};
        for (String[] p : pages) {
            assertTrue(p[1].endsWith("/static/" + (p[0].equals("用户协议") ? "user_agreement.html" : "user_privacy_agreement.html")));
            // Each loaded URL is fetched straight from the server to check it is served as HTML
            // with the matching <h3> title.
            try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(p[1]).build()).execute()) {
                assertTrue(r.header("Content-Type").startsWith("text/html"));
                assertTrue(r.body().string().contains("<h3>" + p[0] + "</h3>"));
            }
        }
    }

    private static String loaded(Activity a) {
        WebView web = a.findViewById(R.id.web_view);
        // The X5 view's getView() is cast to the platform WebView, whose Robolectric shadow
        // records the last URL loaded.
        return shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
    }

    @Test
    public void autoLoginKeepsAKnownTokenAndDropsAnUnknownOne() {
        // s.login issues a token for U2 on the server. Saving it before MainActivity starts makes
        // the app auto-login with it, and U2's stored role becomes 800.
        String token = s.login(s.userByPhone(U2)).token;
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", token);
        start(MainActivity.class);
        TestServer.await(() -> s.lastRequest("/user/autoLogin") != null);
        TestServer.await(() -> (int) SpUtils.get(RuntimeEnvironment.getApplication(), "user_role", 0) == 800);
        assertEquals(token, tokon());

        // After s.reset() the stored token is sent again to a fresh server state. The test waits
        // for the app to clear it from "tokon".
        s.reset();
        start(MainActivity.class);
        TestServer.await(() -> tokon().isEmpty());
    }
}
