/*
 * Read-only reply of a news list request: a sucess flag, a message and a list of items, each with
 * an id, type, headline, picture and release time. Only the headline can be changed after parsing.
 */
package com.ralrolor.dzokhn.ui.home.news.adapter;

import java.util.List;

/**
 * 新闻列表（/home/getNewsList、/home/getIndexNews）：type为1、2两类，releaseTime为毫秒时间戳
 */
public class NewsBean {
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

    public static class DataBean {
        private int id;
        private int type;
        private String headLine;
        private String picture;
        /**
         * Held as a long because millisecond stamps overflow int: a value such as
         * 1,600,000,000,000 is far past the int maximum of 2,147,483,647.
         */
        private long releaseTime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getHeadLine() {
            return headLine;
        }

        /**
         * This is the only setter in the class, so headLine is the one field that callers can
         * rewrite after parsing.
         */
        public void setHeadLine(String headLine) {
            this.headLine = headLine;
        }

        public String getPicture() {
            return picture;
        }

        public long getReleaseTime() {
            return releaseTime;
        }
    }
}
