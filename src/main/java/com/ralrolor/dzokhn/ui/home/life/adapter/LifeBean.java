/*
 * Serves two roles, chosen by constructor. Grid items use the no-argument form plus setters; the
 * title-and-URL form builds the event.
 */
package com.ralrolor.dzokhn.ui.home.life.adapter;

/**
 * 生活服务：宫格项（图标、名称），也作为粘性事件把网页标题和地址传给MyWebCommonActivity
 */
public class LifeBean {
    private int ic;
    private String name;
    private String title;
    private String url;

    public LifeBean() {
    }

    /**
     * Title and url have no setters, so this constructor is the only way to set them.
     */
    public LifeBean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public int getIc() {
        return ic;
    }

    public void setIc(int ic) {
        this.ic = ic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
