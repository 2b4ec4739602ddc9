/*
 * Read-only wrapper for one level of a three-level address list. Success is shown by the boolean
 * sucess rather than by a numeric code.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

import java.util.List;

/**
 * 三级地址列表（区县、乡镇、村）：{"sucess":true,"message":"","data":[{id,name}]}
 * 选完地址后DataBean作为事件发出
 */
public class AddressBean {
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
     * Both id and name have setters, so an item can be built or edited in code and then sent on as
     * the chosen address.
     */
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
