// Stand-in for AMap search (the served jar's WeatherSearch constructor throws a checked exception
// the code does not catch): result codes of a search.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Reported by the stand-in: there is no weather service to ask. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1900;
}
