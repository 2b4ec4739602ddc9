/*
 * Read-only wrapper for a dictionary list that pairs each dictLabel with its dictValue. Nothing
 * here assigns the fields, so a missing list reads back as null and callers must check getData
 * before iterating.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.util.List;

/**
 * 故障代码字典：{"code":1,"message":"","data":[{dictLabel,dictValue}]}
 */
public class BrandQuestionBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dictLabel;
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
