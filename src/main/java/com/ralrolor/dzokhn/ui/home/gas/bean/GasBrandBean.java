/*
 * Reads the alarm brand dictionary. Each entry maps only its label, so a chosen brand is known by
 * its text, not by an id.
 */
package com.ralrolor.dzokhn.ui.home.gas.bean;

import java.util.List;

/**
 * 报警器品牌字典
 */
public class GasBrandBean {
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

        public String getDictLabel() {
            return dictLabel;
        }
    }
}
