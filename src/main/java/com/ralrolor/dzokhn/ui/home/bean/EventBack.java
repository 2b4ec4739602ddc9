/*
 * Exposes only getters, so receivers read the event's id, city name and city id but never change
 * them.
 */
package com.ralrolor.dzokhn.ui.home.bean;

/**
 * 返回首页或报修列表的事件：eId为3且city不为空时首页按cityID加载广告图
 */
public class EventBack {
    private int eId;
    private String city;
    private int cityID;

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
