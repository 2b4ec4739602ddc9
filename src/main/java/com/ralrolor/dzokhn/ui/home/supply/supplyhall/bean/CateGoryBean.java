/*
 * Read-only wrapper for a category list. Each DataBean pairs an id with a name and also has
 * setters, so callers can build extra entries in code alongside the parsed ones.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean;

import java.util.List;

/**
 * 商品类目列表
 */
public class CateGoryBean {
    private boolean sucess;
    private List<DataBean> data;

    public boolean isSucess() {
        return sucess;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
