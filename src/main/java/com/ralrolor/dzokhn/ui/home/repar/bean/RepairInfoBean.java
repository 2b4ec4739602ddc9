/*
 * Holds only a success flag and a message; callers check isSucess before trusting that the
 * submission went through.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

/**
 * 提交报修的返回：{"sucess":true,"message":""}
 */
public class RepairInfoBean {
    private boolean sucess;
    private String message;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }
}
