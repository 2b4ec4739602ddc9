/*
 * Read-only reply of the household owner's record: an int code, a message and one data object that
 * callers must check for null.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

/**
 * 户主登记信息：data为空时尚未登记
 */
public class UserInfoEntity {
    private int code;
    private String message;
    private UserInfoDataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserInfoDataBean getData() {
        return data;
    }
}
