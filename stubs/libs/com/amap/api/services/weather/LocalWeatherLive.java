// Stand-in for AMap search (see WeatherSearch): live weather of a city.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private String temperature;
    private String weather;
    private String humidity;

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }

    public String getHumidity() {
        return humidity;
    }
}
