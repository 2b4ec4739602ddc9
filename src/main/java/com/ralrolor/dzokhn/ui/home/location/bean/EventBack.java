/*
 * Immutable event value. The constructor fixes an event id, a city name and a numeric city id, and
 * receivers can only read them back through the getters.
 */
package com.ralrolor.dzokhn.ui.home.location.bean;

/**
 * 选择地区页内的切换事件：eId为1回到首页，2进入城市的区县，3选定，4从区县回到城市列表
 */
public class EventBack {
    private int eId;
    private String city;
    private int cityID;

    public EventBack(int eId, String city, int cityID) {
        this.eId = eId;
        this.city = city;
        this.cityID = cityID;
    }

    public int geteId() {
        return eId;
    }

    public String getCity() {
        return city;
    }

    public int getCityID() {
        return cityID;
    }
}
