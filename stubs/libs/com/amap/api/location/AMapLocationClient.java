// Stand-in for AMap location (the served jar's constructor throws a checked exception the code does
// not catch). Positioning is a device, so the fix comes from the System property "stub.location":
//   lat,lng,province,city,district,adCode,streetNum,address
//   e.g. "38.51,114.99,河北省,保定市,定州市,130682,12号,河北省保定市定州市中山路12号"
// (the address is the rest of the text and may hold commas). Each startLocation reports one
// AMapLocation on the main thread; without the property it reports errorCode 12 with an errorInfo.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        String text = System.getProperty("stub.location");
        AMapLocation location = text == null
                ? AMapLocation.error(12, "no location: the System property stub.location is not set")
                : AMapLocation.parse(text);
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }

    /** Drops a fix not yet delivered. */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
