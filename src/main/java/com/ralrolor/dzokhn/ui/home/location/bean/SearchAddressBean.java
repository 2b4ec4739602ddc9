/*
 * Read-only reply of a city search. It holds a sucess flag, a message and a list of name and code
 * entries, and a reflective parser fills all of them because there are no setters.
 */
package com.ralrolor.dzokhn.ui.home.location.bean;

import java.util.List;

/**
 * 按名称搜索城市（/okUser/info/getCityLike）：data为名称与数字编码code
 */
public class SearchAddressBean {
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

    /**
     * One search hit. Its code is kept as a String, so leading zeros or any non-digit content
     * survive unchanged.
     */
    public static class DataBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
