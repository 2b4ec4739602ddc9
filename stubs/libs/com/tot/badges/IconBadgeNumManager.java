// Stand-in for com.tot.badges (not served): launcher icon badges are a device feature, so the
// count is only logged.
package com.tot.badges;

import android.app.Application;
import android.app.Notification;
import android.util.Log;

public class IconBadgeNumManager {
    public void setIconBadgeNum(Application application, Notification notification, int count) throws Exception {
        Log.d("IconBadgeNumManager", "badge " + count);
    }
}
