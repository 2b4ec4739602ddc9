/*
 * Holds only a status code and a message; no data payload is read from the reply.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

/**
 * 新增/修改报修人的返回：{"code":1,"message":""}
 */
public class PeopleBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
