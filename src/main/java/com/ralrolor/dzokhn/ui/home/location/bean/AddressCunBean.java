/*
 * Reads the town or village list read-only; the envelope has the same shape whichever level was
 * requested.
 */
package com.ralrolor.dzokhn.ui.home.location.bean;

import java.util.List;

/**
 * 区县下的乡镇/街道或乡镇下的村/社区（/area/getAreaHome）：code为1表示成功
 */
public class AddressCunBean {
    private int code;
    private String message;
    private List<CunBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<CunBean> getData() {
        return data;
    }
}
