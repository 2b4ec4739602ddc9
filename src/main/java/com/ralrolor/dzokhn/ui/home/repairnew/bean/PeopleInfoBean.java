/*
 * Read-only wrapper for a list of reporting persons, each with contact details and a five-part
 * address. The check flag marks which person is selected.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报修人列表：{"code":1,"message":"","data":[...]}，check为true的是当前选中的报修人
 * （提交报修单也用它解析返回，data为空）
 */
public class PeopleInfoBean {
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

    /**
     * Serializable, and every field is a primitive or a String, so an instance can be serialized
     * without any further steps.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String phone;
        private String idCard;
        /**
         * The address is kept as five separate strings, province down to village; any full address
         * that is shown must be joined by the caller.
         */
        private String province;
        private String city;
        private String county;
        private String town;
        private String village;
        /**
         * Defaults to false when absent, so a list with no flagged entry has no selected person.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getTown() {
            return town;
        }

        public String getVillage() {
            return village;
        }

        public boolean isCheck() {
            return check;
        }
    }
}
