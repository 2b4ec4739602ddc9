/*
 * Read-only generic server response holding a success flag, a message and untyped data, with
 * getters only.
 */
package com.ralrolor.dzokhn.base;

/**
 * 通用返回：{"sucess":true,"message":"","data":...}
 */
public class BaseEntity {
    private boolean sucess;
    private String message;
    private Object data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
