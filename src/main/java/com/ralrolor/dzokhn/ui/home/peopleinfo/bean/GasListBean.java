/*
 * Read-only reply that lists device brands. It holds an int code, a message and a list of entries,
 * each carrying only a name.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

import java.util.List;

/**
 * 设备品牌列表
 */
public class GasListBean {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}
