/*
 * Holds only the int type that picks which set of functions a grid page shows.
 */
package com.ralrolor.dzokhn.ui.home.bean;

/**
 * 首页功能宫格的一页：type为1显示主功能，为2显示便民功能
 */
public class BannerInfo {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
