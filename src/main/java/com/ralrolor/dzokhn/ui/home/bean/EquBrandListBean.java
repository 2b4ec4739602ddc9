/*
 * Reads the brand list response read-only, as a list of id-and-name pairs.
 */
package com.ralrolor.dzokhn.ui.home.bean;

import java.util.List;

/**
 * 设备品牌列表：code为1表示成功，data为品牌id与名称
 */
public class EquBrandListBean {
    /**
     * Success is an int code here, not a boolean flag as in the dropdown and banner responses, so
     * compare it with 1.
     */
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String brand;

        public int getId() {
            return id;
        }

        public String getBrand() {
            return brand;
        }
    }
}
