/*
 * Robolectric tests of the Mine tab inside MainActivity. openMineTab logs a user in on the stub
 * server, stores the token under "tokon", builds MainActivity, taps the second tab, and waits for
 * the getMine and getRepairingCount requests. The tests then check the profile fields, which
 * screen each row opens, clearing the cache, logging out, and refreshing for a newly registered
 * user through an EventBus post. setUp resets the server. tearDown destroys main, so every test
 * must call openMineTab first.
 */
package com.ralrolor.dzokhn.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
import com.ralrolor.dzokhn.entity.MainBackBean;
import com.ralrolor.dzokhn.ui.mine.lovehistory.HistoryActivity;
import com.ralrolor.dzokhn.ui.mine.lovehistory.LoveActivity;
import com.ralrolor.dzokhn.ui.mine.myrepair.RepairManActivity;
import com.ralrolor.dzokhn.ui.mine.setting.AboutMeActivity;
import com.ralrolor.dzokhn.ui.mine.setting.ChangePhoneActivity;
import com.ralrolor.dzokhn.ui.mine.setting.FeedBackActivity;
import com.ralrolor.dzokhn.ui.mine.setting.LoginPasswordActivity;
import com.ralrolor.dzokhn.ui.mine.setting.MyRepair2Activity;
import com.ralrolor.dzokhn.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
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

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class Mine2FragmentTest {
    private StubServer s;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        s = TestServer.reset();
    }

    @After
    public void tearDown() {
        main.destroy();
    }

    /** Logs the user in on the server, stores the token as the app does and opens the Mine tab. */
    private View openMineTab(String phone) {
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", s.login(s.userByPhone(phone)).token);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        CommonTabLayout tabs = main.get().findViewById(R.id.tl_main);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.get().getSupportFragmentManager().findFragmentByTag("1").getView();
        TestServer.await(() -> s.lastRequest("/user/getMine") != null && s.lastRequest("/user/getRepairingCount") != null);
        return mine;
    }

    private static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Confirms the latest dialog by its positive button, then idles so the confirmed action runs.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void workerSeesNameRepairCountAndAvatarAndEveryRowOpensItsScreen() {
        // The avatar URL is set before logging in so that getMine returns it; the later request
        // for its path shows the screen loaded the image.
        s.userByPhone("13800000002").headPicture = "http://app-server.example/upload/news1.png";
        View mine = openMineTab("13800000002");
        TestServer.await(() -> "李师傅".contentEquals(text(mine, R.id.tv_mine_login)) && "1".contentEquals(text(mine, R.id.tv_repair_number)));
        TestServer.await(() -> s.lastRequest("/upload/news1.png") != null);
        // The profile load stores the user's phone in SpUtils.
        assertEquals("13800000002", SpUtils.get(main.get(), "phone", ""));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_repair).getVisibility());

        // rows and screens are parallel arrays: tapping the i-th row must start the i-th activity,
        // so both must keep the same length and order.
        int[] rows = {R.id.rl_love, R.id.tv_history, R.id.rl_setting_mine, R.id.rl_setting_change_phone,
                R.id.rl_setting_login_password, R.id.rl_setting_myrepair, R.id.rl_setting_feedback,
                R.id.rl_setting_above_me, R.id.rl_repair};
        Class<?>[] screens = {LoveActivity.class, HistoryActivity.class, MineActivity.class, ChangePhoneActivity.class,
                LoginPasswordActivity.class, MyRepair2Activity.class, FeedBackActivity.class,
                AboutMeActivity.class, RepairManActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(mine, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void userWithoutDevicesClearsTheCacheAndLogsOut() throws Exception {
        // A 4096-byte file in the cache directory makes the cache label end in KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        Files.write(cached.toPath(), new byte[4096]);
        View mine = openMineTab("13800000001");
        TestServer.await(() -> "张三".contentEquals(text(mine, R.id.tv_mine_login)));
        assertEquals(View.GONE, mine.findViewById(R.id.rl_repair).getVisibility());
        assertTrue(text(mine, R.id.tv_setting_cache).toString().endsWith("KB"));

        // A user without devices gets a toast and no screen is started.
        click(mine, R.id.rl_setting_myrepair);
        assertEquals("您还没有设备，请先激活设备", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        click(mine, R.id.rl_setting_clean);
        confirm();
        // Clearing completes within two seconds of looper time, after which the file is gone and
        // the label reads 0k.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(cached.exists());
        assertEquals("0k", text(mine, R.id.tv_setting_cache).toString());
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());

        click(mine, R.id.btn_setting_logout);
        confirm();
        // The default "x" would come back if the key were missing, so the assertion holds only if
        // logging out stores an empty token.
        assertEquals("", SpUtils.get(main.get(), "tokon", "x"));
        assertEquals(0, ((CommonTabLayout) main.get().findViewById(R.id.tl_main)).getCurrentTab());

        // a user registered in the app, who has activated a device and favourited an item, logs in
        StubServer.User fresh = s.login(s.register("13900000009", "newpass123"));
        fresh.haveEquip = true;
        JsonObject favourite = new JsonObject();
        favourite.addProperty("id", s.nextId());
        favourite.addProperty("userId", fresh.id);
        favourite.addProperty("infotype", 1);
        favourite.addProperty("goodsId", 1);
        s.list("supply", "favorites").add(favourite);
        SpUtils.put(main.get(), "tokon", fresh.token);
        // Posting MainBackBean("1") makes the Mine tab load the profile again using the token that
        // was just stored.
        EventBus.getDefault().post(new MainBackBean("1"));
        TestServer.await(() -> "用户0009".contentEquals(text(mine, R.id.tv_mine_login)));
        assertEquals("1", text(mine, R.id.tv_love_number).toString());
        assertEquals("13900000009", SpUtils.get(main.get(), "phone", ""));
        click(mine, R.id.rl_setting_myrepair);
        assertEquals(MyRepair2Activity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
