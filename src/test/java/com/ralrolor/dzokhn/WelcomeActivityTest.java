package com.ralrolor.dzokhn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralrolor.dzokhn.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.reset();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void firstLaunchAcceptingTheAgreementOpensMainAfterTheDelay() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        click(welcome, "同意");
        assertFalse((boolean) SpUtils.get(app, "first_go_app", true));
        assertNull(shadowOf(welcome).getNextStartedActivity());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void decliningTheAgreementClosesTheApp() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        click(welcome, "不同意");
        assertTrue(welcome.isFinishing());
        assertTrue((boolean) SpUtils.get(app, "first_go_app", true));
    }

    @Test
    public void laterLaunchSkipsTheAgreementAndChecksPermissions() {
        SpUtils.put(app, "first_go_app", false);
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        assertNull(find(welcome.getWindow().getDecorView(), "同意"));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    static void click(android.app.Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view with text " + text, v);
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
