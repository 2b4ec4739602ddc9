/*
 * Read-only wrapper for a fault-reason dictionary. Each entry carries three Strings, dictCode,
 * dictValue and dictLabel; nothing assigns them here, so absent keys read as null.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

import java.util.List;

/**
 * 故障原因字典：{"code":1,"message":"","data":[{dictCode,dictValue,dictLabel}]}
 */
public class NewFaultBean {
    /**
     * Success is an int code here, unlike the sucess flag used by the other beans in this package.
     */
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
        private String dictCode;
        private String dictValue;
        private String dictLabel;

        public String getDictCode() {
            return dictCode;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getDictLabel() {
            return dictLabel;
        }
    }
}
