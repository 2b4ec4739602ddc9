// Stand-in for AMap search (see WeatherSearch): the answer to a live weather query.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {
    private LocalWeatherLive liveResult;

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
