/*
 * Wraps one inspection record as a GasRepairBean, so the object read for display can be completed
 * and submitted as a repair.
 */
package com.ralrolor.dzokhn.ui.home.gas.bean;

/**
 * 巡检记录详情
 */
public class GasDetailBean {
    private int code;
    private String message;
    private GasRepairBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public GasRepairBean getData() {
        return data;
    }
}
