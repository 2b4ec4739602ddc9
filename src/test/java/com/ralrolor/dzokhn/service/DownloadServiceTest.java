/*
 * Checks that DownloadService, once started, downloads the APK into the external cache, opens the
 * package installer, clears its notifications and stops itself. The test waits on the service's
 * own stop signal, then reads its private handler field by reflection to check that the worker
 * thread behind it has ended as well.
 */
package com.ralrolor.dzokhn.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralrolor.dzokhn.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void downloadsTheApkWithProgressAndOpensTheInstaller() throws Exception {
        TestServer.reset();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creates the service and delivers one start command (flags 0, start id 1), which is what
        // begins the download.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().startCommand(0, 1).get();
        File apk = new File(app.getExternalCacheDir(), "ralrolor.apk");
        // The service calls stopSelf only after the download and install steps, so every check
        // below runs on finished state.
        TestServer.await(() -> shadowOf(service).isStoppedBySelf());
        // The installer is started from the application context, so the next started activity is
        // read from the application's shadow and not from the service.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // An exact byte count makes a short or truncated download fail, not just a missing file.
        assertEquals(65536, apk.length());
        // A progress notification left behind after the download would fail here.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        // the service's message thread ends with the download
        java.lang.reflect.Field handler = DownloadService.class.getDeclaredField("handler");
        // The handler field is private, so it can only be read once access is forced open.
        handler.setAccessible(true);
        Thread thread = ((android.os.Handler) handler.get(service)).getLooper().getThread();
        // The bounded join keeps a thread that never ends from hanging the test; such a thread is
        // then caught by the next assertion.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
