/*
 * Read-only reply of one news article. Beside the sucess flag and message, it carries a single
 * data object rather than a list.
 */
package com.ralrolor.dzokhn.ui.home.news.adapter;

/**
 * 新闻详情（/home/getNews）：标题、HTML正文、来源、发布时间、图片
 */
public class NewsItemBean {
    private boolean sucess;
    private String message;
    private DataBean data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String headLine;
        /**
         * Holds HTML markup, not plain text, so showing it unchanged in a plain TextView would
         * print the tags.
         */
        private String contents;
        private String copyFrom;
        /**
         * Kept as a long because millisecond values exceed the int maximum of 2,147,483,647.
         */
        private long releaseTime;
        private String picture;

        public String getHeadLine() {
            return headLine;
        }

        public String getContents() {
            return contents;
        }

        public String getCopyFrom() {
            return copyFrom;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public String getPicture() {
            return picture;
        }
    }
}
