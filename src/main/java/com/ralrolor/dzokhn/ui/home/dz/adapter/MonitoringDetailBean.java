/*
 * Reads one page of the user's own complaints, nesting the records under data as the public list
 * does. Each record adds a reply status, a creation time and details, so a row can show progress
 * and a preview.
 */
package com.ralrolor.dzokhn.ui.home.dz.adapter;

import java.util.List;

/**
 * 我的投诉分页：{"code":1,"message":"","data":{"records":[...],"total":n}}
 * replyStatus：1待回复 2已受理
 */
public class MonitoringDetailBean {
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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            /**
             * If the response omits it, it stays 0, which matches neither documented status.
             */
            private int replyStatus;
            private String title;
            /**
             * The creation time is kept as the server's text.
             */
            private String createTime;
            private String details;

            public int getId() {
                return id;
            }

            public int getReplyStatus() {
                return replyStatus;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDetails() {
                return details;
            }
        }
    }
}
