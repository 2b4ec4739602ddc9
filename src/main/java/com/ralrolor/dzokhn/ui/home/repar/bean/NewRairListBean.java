/*
 * Wraps a list whose entries reuse NewRepairDetaiBean.DataBean unchanged. The nested DataBean
 * subclasses it and adds no fields, so each list item has the same accessors as a detail.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

import java.util.List;

/**
 * 我的报修列表：{"sucess":true,"message":"","data":[...]}，每条记录与报修详情同形
 */
public class NewRairListBean {
    private boolean sucess;
    private String message;
    private List<DataBean> data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends NewRepairDetaiBean.DataBean {
    }
}
