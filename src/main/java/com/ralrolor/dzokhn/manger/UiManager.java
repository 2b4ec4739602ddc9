/*
 * Starts activities, optionally for a result, copying a map of extras into the Intent. Each value
 * goes to the putExtra overload for its runtime type, checked in the order String, Integer,
 * Boolean, Long, Double, then any Serializable.
 */
package com.ralrolor.dzokhn.manger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

/**
 * 页面跳转，参数以Map传入并放进Intent
 */
public class UiManager {

    public static void switcher(Context context, Class<?> cls) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context.
        context.startActivity(new Intent(context, cls));
    }

    public static void switcher(Context context, Map<String, Object> params, Class<?> cls) {
        context.startActivity(intent(context, params, cls));
    }

    public static void switcher(Activity activity, Map<String, Object> params, Class<?> cls, int requestCode) {
        activity.startActivityForResult(intent(activity, params, cls), requestCode);
    }

    private static Intent intent(Context context, Map<String, Object> params, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A null map simply yields an Intent with no extras.
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) {
                    intent.putExtra(e.getKey(), (String) v);
                } else if (v instanceof Integer) {
                    // Unboxing to int picks the primitive overload, so the receiving screen reads
                    // it with getIntExtra, not getSerializableExtra.
                    intent.putExtra(e.getKey(), (int) (Integer) v);
                } else if (v instanceof Boolean) {
                    intent.putExtra(e.getKey(), (boolean) (Boolean) v);
                } else if (v instanceof Long) {
                    intent.putExtra(e.getKey(), (long) (Long) v);
                } else if (v instanceof Double) {
                    intent.putExtra(e.getKey(), (double) (Double) v);
                } else if (v instanceof Serializable) {
                    // Other Serializable values, such as lists, go in serialized; null values and
                    // any other types are skipped without error.
                    intent.putExtra(e.getKey(), (Serializable) v);
                }
            }
        }
        return intent;
    }
}
