/*
 * Wraps the meter-number lookup. A non-null data is an existing device, in the same type used to
 * submit an inspection.
 */
package com.ralrolor.dzokhn.ui.home.gas.bean;

/**
 * 按表号查设备：data为空表示新设备
 */
public class GasInfoBean {
    private int code;
    private String message;
    private GasPollingBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public GasPollingBean getData() {
        return data;
    }
}
