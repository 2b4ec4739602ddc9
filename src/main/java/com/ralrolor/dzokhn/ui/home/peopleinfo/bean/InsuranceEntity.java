/*
 * Read-only check result with an int code and a message, and no payload.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

/**
 * 姓名与身份证校验结果：code为1时匹配
 */
public class InsuranceEntity {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
