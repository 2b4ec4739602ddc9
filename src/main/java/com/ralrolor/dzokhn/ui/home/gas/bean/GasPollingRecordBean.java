/*
 * Reads one page of inspection records for all three lists, which share this shape. Each record
 * gives enough for one row: id, alarm text, time, town, village and user.
 */
package com.ralrolor.dzokhn.ui.home.gas.bean;

import java.util.List;

/**
 * 巡检记录、待维修与已维修列表（分页）
 */
public class GasPollingRecordBean {
    private int code;
    /**
     * Unlike most responses here, it maps no message, so a failure shows only through the code.
     */
    private DataBean data;

    public int getCode() {
        return code;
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
             * The alarm state arrives as display text, while a submission sends the int
             * alarmReason instead.
             */
            private String alarmReasonName;
            private String createTime;
            private String townName;
            private String villageName;
            private String userName;

            public int getId() {
                return id;
            }

            public String getAlarmReasonName() {
                return alarmReasonName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTownName() {
                return townName;
            }

            public String getVillageName() {
                return villageName;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
