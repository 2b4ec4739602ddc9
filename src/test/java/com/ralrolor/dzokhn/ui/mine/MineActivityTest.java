/*
 * Drives the profile screen end to end against the stub server. A user is logged in by storing the
 * token under "tokon", MainActivity opens the mine tab, and its setting row starts MineActivity,
 * which is then built as its own controller because Robolectric only records the started intent.
 * setUp points stub.picker.dir at a temp folder holding a 120x90 PNG for the avatar pick, and
 * tearDown clears it and destroys both controllers, so the test must assign main and profile. The
 * two tree searches feed edit, which drives the name popups.
 */
package com.ralrolor.dzokhn.ui.mine;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrolor.dzokhn.MainActivity;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.TestServer;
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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import backend.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {
    private StubServer s;
    private ActivityController<MainActivity> main;
    private ActivityController<MineActivity> profile;

    @Before
    public void setUp() throws Exception {
        s = TestServer.reset();
        File dir = Files.createTempDirectory("picker").toFile();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.png"))) {
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("stub.picker.dir", dir.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.picker.dir");
        profile.destroy();
        main.destroy();
    }

    /**
     * Depth-first, pre-order search: returns root itself when it has the type, else the first
     * match among descendants in child order, or null. A leaf ends the loop through the instanceof
     * check in its condition.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Same walk as first, but a TextView matches only when its text equals the string and it is
     * shown, so hidden views with the same label are skipped.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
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

    /** Taps the name field, types into the input popup and confirms it. */
    private void edit(Activity a, int field, String value) {
        a.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first EditText in depth-first order under the activity's decor view, so the
        // value goes to whichever field comes first there.
        first(a.getWindow().getDecorView(), EditText.class).setText(value);
        // If no shown view reads "确定", withText returns null and the click throws.
        withText(a.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileChangesAvatarNicknameAndRealNameAndTheMineTabFollows() {
        StubServer.User u = s.login(s.userByPhone("13800000001"));
        SpUtils.put(RuntimeEnvironment.getApplication(), "tokon", u.token);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) ((CommonTabLayout) main.get().findViewById(R.id.tl_main)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.get().getSupportFragmentManager().findFragmentByTag("1").getView();
        mine.findViewById(R.id.rl_setting_mine).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        profile = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity a = profile.get();
        // Waiting for the phone number means the profile has loaded, so the name read next comes
        // from the server.
        TestServer.await(() -> "13800000001".contentEquals(((TextView) a.findViewById(R.id.tv_mine_phone)).getText()));
        assertEquals("张三", ((TextView) a.findViewById(R.id.edt_mine_name)).getText().toString());

        a.findViewById(R.id.iv_top_photo).performClick();
        ListView choices = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Chooses the second entry of the latest dialog's list.
        choices.performItemClick(null, 1, 1);
        TestServer.await(() -> u.headPicture != null);
        byte[] sent = s.lastRequest("/user/changeHeadPicture").file("file").bytes;
        // 0xFF 0xD8 starts every JPEG stream, so the upload is JPEG data, not the PNG bytes
        // written in setUp.
        assertEquals((byte) 0xFF, sent[0]);
        assertEquals((byte) 0xD8, sent[1]);
        // Keeps the path from "/upload/" on; a request to it shows the screen fetched the new
        // avatar. If the segment is missing, indexOf gives -1 and substring throws.
        String avatar = u.headPicture.substring(u.headPicture.indexOf("/upload/"));
        TestServer.await(() -> s.lastRequest(avatar) != null);

        edit(a, R.id.edt_mine_name, "小张");
        // Checks the mine fragment view captured earlier, so the new nickname must reach the tab
        // too.
        TestServer.await(() -> "小张".contentEquals(((TextView) mine.findViewById(R.id.tv_mine_login)).getText()));
        assertEquals("小张", ((TextView) a.findViewById(R.id.edt_mine_name)).getText().toString());

        edit(a, R.id.edt_mine_true_name, "张小三");
        TestServer.await(() -> "张小三".contentEquals(((TextView) a.findViewById(R.id.edt_mine_true_name)).getText()));
        // u is the server's user object, so this checks the stored real name.
        assertEquals("张小三", u.name);
    }
}
