// Stand-in for AMap search (see WeatherSearch): the answer to a forecast query.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
