/*
 * Robolectric tests that drive the settings screens against an in-process stub backend. setUp
 * resets the TestServer, logs in a fixed user and stores its token and phone in SpUtils under
 * "tokon" and "phone", so every screen starts logged in. Each test opens an activity through
 * start(), types into fields and clicks, then checks toasts, started activities or services, and
 * the server's stored state. Answers that depend on a server call are checked through
 * TestServer.await with a condition rather than asserted at once.
 */
package com.ralrolor.dzokhn.ui.mine.setting;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.login.LoginActivity;
import com.ralrolor.dzokhn.service.DownloadService;
import com.ralrolor.dzokhn.ui.mine.MineActivity;
import com.ralrolor.dzokhn.utils.EncryptUtil;
import com.ralrolor.dzokhn.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.HomeApi;
import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private StubServer s;
    private StubServer.User u;
    /**
     * Holds every controller made by start(), so tearDown can destroy each activity and none
     * outlives its test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        s = TestServer.reset();
        u = s.login(s.userByPhone("13800000001"));
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", u.token);
        SpUtils.put(RuntimeEnvironment.getApplication(), "phone", u.phone);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            c.destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls) {
        // setup() takes the activity through create, start and resume before it is returned, so
        // its views are ready to find.
        ActivityController<T> c = Robolectric.buildActivity(cls).setup();
        started.add(c);
        return c.get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, such as toasts or dialogs, before the
        // test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Expects a toast to have been shown, since t would be null otherwise. A toast built with
        // its own view carries its text in that view's R.id.text_toast, so that text is read; a
        // plain toast's text comes from ShadowToast.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) t.getView().findViewById(R.id.text_toast)).getText().toString();
    }

    private String nextStarted(Activity a) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started screens in order.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void changePhoneWithACodeSentToTheNewPhone() {
        ChangePhoneActivity a = start(ChangePhoneActivity.class);
        // Prefilled from the "phone" value stored in setUp.
        assertEquals("13800000001", ((EditText) a.findViewById(R.id.edt_ac_phone)).getText().toString());
        type(a, R.id.edt_ac_new_phone, "13800000001");
        type(a, R.id.edt_ac_phone_code, "0000000");
        click(a, R.id.login);
        // A new number equal to the old one is refused on the device with a toast.
        assertEquals("新手机号与旧号一致，请修改新手机号", ShadowToast.getTextOfLatestToast());

        type(a, R.id.edt_ac_new_phone, "13900000077");
        click(a, R.id.btn_phone_code);
        // Waits until the server has recorded a code for the new number and the send button is
        // disabled.
        TestServer.await(() -> s.lastCode("13900000077") != null && !a.findViewById(R.id.btn_phone_code).isEnabled());
        // The placeholder code "0000000" is still in the field, so the server rejects it.
        click(a, R.id.login);
        TestServer.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.edt_ac_phone_code, s.lastCode("13900000077"));
        click(a, R.id.login);
        TestServer.await(a::isFinishing);
        // Both the server's user record and the stored "phone" must carry the new number.
        assertEquals("13900000077", u.phone);
        assertEquals("13900000077", SpUtils.get(a, "phone", ""));
    }

    @Test
    public void changePasswordNeedsEightCharactersTypedTwiceAlike() {
        LoginPasswordActivity a = start(LoginPasswordActivity.class);
        // "short12" has seven characters, one below the minimum, and gets the same prompt as an
        // empty password.
        type(a, R.id.edt_ac_password, "short12");
        click(a, R.id.btn_sign_in);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_ac_password, "changed88");
        type(a, R.id.edt_ac_password_two, "changed89");
        click(a, R.id.btn_sign_in);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may reach the server.
        assertNull(s.lastRequest("/okUser/info/changeUpwdByToken"));

        type(a, R.id.edt_ac_password_two, "changed88");
        click(a, R.id.btn_sign_in);
        TestServer.await(a::isFinishing);
        // The server keeps the password encrypted with the key from R.string.str_abc, so the
        // expected value is computed the same way.
        assertEquals(EncryptUtil.encrypt("changed88", a.getString(R.string.str_abc)), u.password);
    }

    @Test
    public void feedbackIsKeptAndAnEmptyOneRefused() {
        FeedBackActivity a = start(FeedBackActivity.class);
        click(a, R.id.btn_submit);
        assertEquals("请填写您的问题或意见", toast());
        assertNull(s.lastRequest("/survey/addSurvey"));

        // The surrounding spaces must be trimmed before the text is kept.
        type(a, R.id.edt_reason, "  热水器报修后多久上门？ ");
        click(a, R.id.btn_submit);
        TestServer.await(() -> s.list("account", "surveys").size() == 1);
        JsonObject kept = s.list("account", "surveys").get(0).getAsJsonObject();
        assertEquals("热水器报修后多久上门？", kept.get("content").getAsString());
        assertEquals(u.id, kept.get("userId").getAsInt());
        // The screen closes after a delay, so each poll moves the main looper clock forward by 1.5
        // seconds.
        TestServer.await(() -> {
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            return a.isFinishing();
        });
    }

    @Test
    public void aboutShowsTheVersionAndAnUpdateStartsTheDownload() {
        AboutMeActivity a = start(AboutMeActivity.class);
        assertEquals(" v 1.0.0", ((TextView) a.findViewById(R.id.tv_versionName)).getText().toString());
        click(a, R.id.rl_above_me);
        TestServer.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // With no newer version on the server, no update dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // Puts version 2 on the server, so the next check finds an update.
        HomeApi.setVersion(s, 2, "修复已知问题", false);
        click(a, R.id.rl_above_me);
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(DownloadService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void settingRowsOpenTheirScreensAndLogOut() {
        SettingActivity a = start(SettingActivity.class);
        // Parallel arrays: clicking rows[i] must open screens[i].
        int[] rows = {R.id.rl_setting_mine, R.id.rl_setting_change_phone, R.id.rl_setting_login_password, R.id.rl_setting_above_me};
        Class<?>[] screens = {MineActivity.class, ChangePhoneActivity.class, LoginPasswordActivity.class, AboutMeActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(a, rows[i]);
            assertEquals(screens[i].getName(), nextStarted(a));
        }
        click(a, R.id.rl_setting_clean);
        // The clean confirmation is a view laid over android.R.id.content, not a dialog, so its 确定
        // button is searched for there.
        ViewGroup content = a.findViewById(android.R.id.content);
        ((TextView) withText(content, "确定")).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("0k", ((TextView) a.findViewById(R.id.tv_setting_cache)).getText().toString());

        click(a, R.id.btn_setting_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The default "x" shows that the token is present but emptied, not missing.
        assertEquals("", SpUtils.get(a, "tokon", "x"));
    }

    @Test
    public void settingRowsAskALoggedOutUserToLogIn() {
        // An empty token makes the app treat the user as logged out.
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", "");
        SettingActivity a = start(SettingActivity.class);
        click(a, R.id.rl_setting_change_phone);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // When logged out, the logout button reads 登录 and opens LoginActivity instead.
        assertEquals("登录", ((TextView) a.findViewById(R.id.btn_setting_logout)).getText().toString());
        click(a, R.id.btn_setting_logout);
        assertEquals(LoginActivity.class.getName(), nextStarted(a));
    }

    /**
     * Depth-first search for the first TextView, Buttons included, whose text equals text; returns
     * null when none matches, which the caller's cast then dereferences.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
