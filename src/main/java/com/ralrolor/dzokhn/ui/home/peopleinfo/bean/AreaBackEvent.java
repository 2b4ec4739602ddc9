/*
 * Immutable event. Its constructor fixes the requesting page code, the village code and the full
 * address name, and receivers can read these back but cannot change them.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

/**
 * 城市选择返回的村级地址：code为发起选择的页面(path_code)，longCode为村编码，name为完整地址
 */
public class AreaBackEvent {
    private int code;
    private String longCode;
    private String name;

    public AreaBackEvent(int code, String longCode, String name) {
        this.code = code;
        this.longCode = longCode;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getLongCode() {
        return longCode;
    }

    public String getName() {
        return name;
    }
}
