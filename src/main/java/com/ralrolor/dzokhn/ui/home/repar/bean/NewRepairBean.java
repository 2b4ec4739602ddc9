/*
 * Holds a success flag and a plain list of code Strings, with no message; data reads null if it is
 * absent.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

import java.util.List;

/**
 * 用户名下的设备编码：{"sucess":true,"data":["...","..."]}
 */
public class NewRepairBean {
    private boolean sucess;
    private List<String> data;

    public boolean isSucess() {
        return sucess;
    }

    public List<String> getData() {
        return data;
    }
}
