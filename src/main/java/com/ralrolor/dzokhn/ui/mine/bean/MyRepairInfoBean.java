/*
 * Read-only wrapper for one installation record: a success flag, a message, and a DataBean of six
 * Strings, namely coding, uname, uidNum, phone, installPerson and status.
 */
package com.ralrolor.dzokhn.ui.mine.bean;

/**
 * 装机信息：表身编码、客户、装机员与装机状态
 */
public class MyRepairInfoBean {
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
        private String coding;
        private String uname;
        private String uidNum;
        private String phone;
        private String installPerson;
        /**
         * status is free text rather than an enum or an int, so checks against it are string
         * matches and any unexpected value passes through unchanged.
         */
        private String status;

        public String getCoding() {
            return coding;
        }

        public String getUname() {
            return uname;
        }

        public String getUidNum() {
            return uidNum;
        }

        public String getPhone() {
            return phone;
        }

        public String getInstallPerson() {
            return installPerson;
        }

        public String getStatus() {
            return status;
        }
    }
}
