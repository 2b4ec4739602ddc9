/*
 * Read-only notice reply: an int code, a message and one data object holding the title, the
 * content and the closeFlag switch.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

/**
 * 系统公告：closeFlag为false时确认后关闭页面
 */
public class NoticeBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * A primitive, so it reads false rather than null whenever it is never assigned.
         */
        private boolean closeFlag;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public boolean isCloseFlag() {
            return closeFlag;
        }
    }
}
