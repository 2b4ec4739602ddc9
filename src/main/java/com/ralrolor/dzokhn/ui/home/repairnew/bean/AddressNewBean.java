/*
 * Holds one level of a five-level address picker. Each level uses the same DataBean shape, and
 * only a parsed item's name and longCode can be rewritten before the item is passed on.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.util.List;

/**
 * 五级地址列表（省、市、区县、乡镇、村）：{"code":1,"message":"","data":[{id,name,longCode}]}
 * 选完地址后DataBean（拼好的名称和村的longCode）作为事件发出
 */
public class AddressNewBean {
    /**
     * Nothing here assigns these three fields, so they stay 0 or null unless filled reflectively.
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
        private String name;
        private String longCode;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLongCode() {
            return longCode;
        }

        public void setLongCode(String longCode) {
            this.longCode = longCode;
        }
    }
}
