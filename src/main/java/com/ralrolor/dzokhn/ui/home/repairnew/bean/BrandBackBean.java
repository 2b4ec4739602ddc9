/*
 * Immutable carrier of one chosen brand. Both fields are set once in the constructor and are only
 * read afterwards.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

/**
 * 选择设备品牌后返回报修页的事件
 */
public class BrandBackBean {
    private int id;
    private String name;

    public BrandBackBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
