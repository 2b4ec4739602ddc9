/*
 * Reads one complaint's detail response: an int code, a message and a single record rather than a
 * list. The record's type id decides which subject fields the screen fills. The reply fields
 * decide whether a reply block appears.
 */
package com.ralrolor.dzokhn.ui.home.dz.adapter;

import java.util.List;

/**
 * 投诉详情：{"code":1,"message":"","data":{...}}
 * 按sentimentTypeId显示燃气公司(2)、设备厂家(3)或报警器品牌型号和类型(4)；replyInfo非空时显示回复
 */
public class MineMonitoringDetailBean {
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
        private String serial;
        /**
         * Times are kept as the server's text, not parsed.
         */
        private String createTime;
        /**
         * If the type falls outside 2 to 4, none of the subject fields below is chosen.
         */
        private int sentimentTypeId;
        private String sentimentTypeName;
        private String gasCompanyName;
        private String equipTypeName;
        /**
         * Type 4 uses brand and deviceType together.
         */
        private String brand;
        private String deviceType;
        private String details;
        private String replyInfo;
        private String replyTime;
        /**
         * Holds image addresses; if the response omits the list, it stays null.
         */
        private List<String> imgs;

        public String getTitle() {
            return title;
        }

        public String getSerial() {
            return serial;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getSentimentTypeId() {
            return sentimentTypeId;
        }

        public String getSentimentTypeName() {
            return sentimentTypeName;
        }

        public String getGasCompanyName() {
            return gasCompanyName;
        }

        public String getEquipTypeName() {
            return equipTypeName;
        }

        public String getBrand() {
            return brand;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDetails() {
            return details;
        }

        public String getReplyInfo() {
            return replyInfo;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
