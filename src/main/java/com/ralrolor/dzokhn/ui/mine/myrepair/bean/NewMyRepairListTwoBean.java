/*
 * Models a work-order list response: an int code plus a list of DataBean rows, each with id,
 * index, contact name, phone number and repair area address. Only getters exist, so rows are read
 * exactly as they were filled in.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.bean;

import java.util.List;

/**
 * 维修人员的工单列表（新工单、维修中、已完成）：{"code":1,"data":[...]}
 * 点击的DataBean以粘性事件传给详情页
 */
public class NewMyRepairListTwoBean {
    private int code;
    /**
     * Null unless assigned; the getter returns this list itself, not a copy.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int index;
        private String name;
        private String phoneNumber;
        private String repairAreaAddress;

        public int getId() {
            return id;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getRepairAreaAddress() {
            return repairAreaAddress;
        }
    }
}
