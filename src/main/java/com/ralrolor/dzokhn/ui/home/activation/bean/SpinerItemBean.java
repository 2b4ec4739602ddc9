/*
 * Holds one dropdown response as a read-only envelope around a list of id-and-name entries, so a
 * spinner can show each entry by name and report the choice by id.
 */
package com.ralrolor.dzokhn.ui.home.activation.bean;

import java.util.List;

/**
 * 品牌/型号下拉列表：型号列表的名称也放在brand里
 */
public class SpinerItemBean {
    private boolean sucess;
    private String message;
    private List<DataBean> data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike the envelope, entries have setters, so they can also be built or edited in code.
     */
    public static class DataBean {
        private int id;
        private String brand;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }
    }
}
