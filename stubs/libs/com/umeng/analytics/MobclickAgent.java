// Stand-in for Umeng analytics (not served): an outside statistics service, so events and page
// visits are only written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        Log.d(TAG, "event " + eventId + " " + values);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + context.getClass().getSimpleName());
    }
}
