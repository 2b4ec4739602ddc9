/*
 * Immutable event carrying the string code that picks the main page action.
 */
package com.ralrolor.dzokhn.entity;

/**
 * 主页事件：1 切到我的，2 打开报修，4 回到首页
 */
public class MainBackBean {
    private String code;

    public MainBackBean(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
