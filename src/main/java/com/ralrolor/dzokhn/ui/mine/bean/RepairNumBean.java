/*
 * Count response made of a status code, a message and an integer payload; both ints stay 0 unless
 * something assigns them.
 */
package com.ralrolor.dzokhn.ui.mine.bean;

/**
 * 我的报修数量：code为1时data为进行中的报修单数
 */
public class RepairNumBean {
    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
