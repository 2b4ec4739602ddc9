/*
 * Read-only wrapper for a user's equipment record: a success flag, a message, and one DataBean
 * with the owner's name and id card, the meter, the remould type, a device count and the device
 * codes.
 */
package com.ralrolor.dzokhn.ui.mine.bean;

import java.util.List;

/**
 * 我的设备：户主、改造类型、表号与已激活的设备编码（equipCoding至少equipNum个）
 */
public class NewMineRepairBean {
    private boolean sucess;
    private String message;
    private DataBean data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is a String here, unlike the int ids in the other beans.
         */
        private String id;
        /**
         * equipNum is a separate count, and nothing here keeps it equal to the size of
         * equipCoding, so iterate the list rather than trusting the count.
         */
        private int equipNum;
        private String meter;
        private String remouldType;//电代煤、气代煤
        private String name;
        private String idCard;
        private List<String> equipCoding;

        public String getId() {
            return id;
        }

        public int getEquipNum() {
            return equipNum;
        }

        public String getMeter() {
            return meter;
        }

        public String getRemouldType() {
            return remouldType;
        }

        public String getName() {
            return name;
        }

        public String getIdCard() {
            return idCard;
        }

        public List<String> getEquipCoding() {
            return equipCoding;
        }
    }
}
