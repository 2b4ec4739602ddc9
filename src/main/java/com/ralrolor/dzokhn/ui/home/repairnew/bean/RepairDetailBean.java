/*
 * Read-only wrapper for one repair order. An outer code and message surround a single DataBean,
 * not a list, which holds the order's device, fault text, images, status and timestamps.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报修单详情：{"code":1,"message":"","data":{...}}
 * gtTime沟通时间、evalTime待评价时间、resolvedTime完成时间，未到该步时为null
 */
public class RepairDetailBean {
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

    /**
     * Serializable, so the whole detail can be passed on as one value. repairImgs and the three
     * Object time fields must then hold serializable values at runtime, or writing the object
     * fails.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String repairOrderNo;
        private String astTypeName;
        private String brandName;
        private String equTypeName;
        private String faultSource;
        private String reportFaultExplain;
        private List<String> repairImgs;
        /**
         * An int status, so a missing value reads as 0 and cannot be told apart from a real status
         * of 0.
         */
        private int repairStatus;
        private String cancelReason;
        private String createTime;
        /**
         * Typed Object rather than String, so the runtime type comes from the parser. Test these
         * for null and use toString instead of casting to a fixed type.
         */
        private Object gtTime;
        private Object evalTime;
        private Object resolvedTime;

        public int getId() {
            return id;
        }

        public String getRepairOrderNo() {
            return repairOrderNo;
        }

        public String getAstTypeName() {
            return astTypeName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getEquTypeName() {
            return equTypeName;
        }

        public String getFaultSource() {
            return faultSource;
        }

        public String getReportFaultExplain() {
            return reportFaultExplain;
        }

        public List<String> getRepairImgs() {
            return repairImgs;
        }

        public int getRepairStatus() {
            return repairStatus;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getGtTime() {
            return gtTime;
        }

        public Object getEvalTime() {
            return evalTime;
        }

        public Object getResolvedTime() {
            return resolvedTime;
        }
    }
}
