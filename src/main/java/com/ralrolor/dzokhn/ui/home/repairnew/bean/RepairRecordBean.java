/*
 * Read-only wrapper for a page of repair records. data is an object whose records list holds a
 * short summary of each order: id, brand, fault text, creation time and status.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.util.List;

/**
 * 报修记录分页：{"code":1,"message":"","data":{"records":[...],"total":n}}
 * repairStatus：0待受理 1已沟通待维修 2待评价 3已完成 4已取消（取消、评价的返回也用它解析）
 */
public class RepairRecordBean {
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
     * Only records is mapped here, so any other paging fields in the reply, such as a total,
     * cannot be read through this class.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            private String brandName;
            private String reportFaultExplain;
            private String createTime;
            /**
             * A missing status reads as 0, which cannot be told apart from a real 0.
             */
            private int repairStatus;

            public int getId() {
                return id;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getReportFaultExplain() {
                return reportFaultExplain;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getRepairStatus() {
                return repairStatus;
            }
        }
    }
}
