/*
 * Reads one page of public complaints: the envelope holds code and message, and data holds the
 * record list. Each record gives just an id, a title and a type name for one list row.
 */
package com.ralrolor.dzokhn.ui.home.dz.adapter;

import java.util.List;

/**
 * 公开的投诉分页：{"code":1,"message":"","data":{"records":[{id,title,sentimentTypeName}],"total":n}}
 */
public class MonitoringBean {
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
            /**
             * The record's key; title and type name are display text.
             */
            private int id;
            private String title;
            private String sentimentTypeName;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSentimentTypeName() {
                return sentimentTypeName;
            }
        }
    }
}
