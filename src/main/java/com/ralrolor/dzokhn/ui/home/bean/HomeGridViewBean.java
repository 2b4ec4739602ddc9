/*
 * Holds one navigation entry: a display name and an int drawable resource id that the home grid
 * adapters load through Glide.
 */
package com.ralrolor.dzokhn.ui.home.bean;

/**
 * 导航
 * */
public class HomeGridViewBean {
    private String gvname;// 名字
    private int gvurl;// 资源id

    public String getGvname() {
        return gvname;
    }

    public void setGvname(String gvname) {
        this.gvname = gvname;
    }

    public int getGvurl() {
        return gvurl;
    }

    public void setGvurl(int gvurl) {
        this.gvurl = gvurl;
    }
}
