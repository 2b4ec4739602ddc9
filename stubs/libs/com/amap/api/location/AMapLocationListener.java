// Stand-in for AMap location (served jar's constructor throws a checked exception the code does not
// catch): receives a location fix or its error.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
