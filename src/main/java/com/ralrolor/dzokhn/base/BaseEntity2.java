/*
 * Read-only response variant whose status is an int code and whose data is a plain string; it has
 * getters only.
 */
package com.ralrolor.dzokhn.base;

/**
 * 通用返回：{"code":1,"message":"","data":"..."}，code为1表示成功，data为字符串（如上传图片的地址）
 */
public class BaseEntity2 {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
