/*
 * Read-only wrapper for a brand list response: a numeric code, a message and a list of id and
 * brand pairs. No field has a setter, so each keeps its Java default unless filled by reflection.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.util.List;

/**
 * 设备品牌列表：{"code":1,"message":"","data":[{id,brand}]}
 */
public class BrandBean {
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
