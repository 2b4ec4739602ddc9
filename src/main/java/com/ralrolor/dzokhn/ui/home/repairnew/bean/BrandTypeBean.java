/*
 * Read-only wrapper for the models of one brand, each pairing an int id with its type text. An
 * absent id reads as 0 and an absent data list as null.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.util.List;

/**
 * 品牌下的设备型号：{"code":1,"message":"","data":[{id,type}]}
 */
public class BrandTypeBean {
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
        private String type;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
