/*
 * Result of an edit call: a success flag and a message, readable through getters only, with no
 * setters.
 */
package com.ralrolor.dzokhn.ui.mine.bean;

/**
 * 修改头像、昵称、姓名的返回
 */
public class PhotoBean {
    private boolean sucess;
    private String message;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }
}
