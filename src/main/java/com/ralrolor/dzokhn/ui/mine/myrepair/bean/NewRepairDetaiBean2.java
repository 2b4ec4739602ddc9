/*
 * Models one work-order detail response: a code and message wrapping a DataBean that describes the
 * reported fault, the equipment, the contact and the attached files. Status is kept as text, and
 * the repair explanation as an untyped Object.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.bean;

import java.util.List;

/**
 * 维修工单详情：{"code":1,"message":"","data":{...}}
 * repairStatusName："0"可接单 "1"可提交维修结果 "2"/"3"已完成；repairFaultExplain为维修说明（字符串或null）
 */
public class NewRepairDetaiBean2 {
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
        private int id;
        /**
         * Text, not a number, so compare it with equals against strings such as "0", not with ==.
         */
        private String repairStatusName;
        private String equBrandName;
        private String equTypeName;
        private String repairAreaAddress;
        private String faultReasonName;
        private String reportFaultExplain;
        private String name;
        private String phoneNumber;
        /**
         * Null unless assigned, so check it before iterating; each entry is a plain string.
         */
        private List<String> files;
        private Object repairFaultExplain;

        public int getId() {
            return id;
        }

        public String getRepairStatusName() {
            return repairStatusName;
        }

        public String getEquBrandName() {
            return equBrandName;
        }

        public String getEquTypeName() {
            return equTypeName;
        }

        public String getRepairAreaAddress() {
            return repairAreaAddress;
        }

        public String getFaultReasonName() {
            return faultReasonName;
        }

        public String getReportFaultExplain() {
            return reportFaultExplain;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public List<String> getFiles() {
            return files;
        }

        /**
         * Returns the raw Object; StringUtils.isNotBlank(Object) accepts it directly and treats
         * null or a whitespace-only toString result as empty.
         */
        public Object getRepairFaultExplain() {
            return repairFaultExplain;
        }
    }
}
