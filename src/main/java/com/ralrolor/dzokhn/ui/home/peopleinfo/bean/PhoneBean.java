/*
 * Read-only reply that wraps the user's phone number in a data object, next to an int code and a
 * message.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

/**
 * 当前用户手机号
 */
public class PhoneBean {
    private int code;
    private String message;
    /**
     * Null when the reply has no data part, so check it before calling getPhone.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
