/*
 * Read-only paged reply of change requests. It holds an int code, a message and a data object
 * whose records list has one entry per request.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

import java.util.List;

/**
 * 修改申请分页列表：upType "0"用户信息，其他为设备信息；applyStatus "0"审核中，"1"通过，"2"驳回(cause为原因)
 */
public class EditBean {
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
        /**
         * Only the records list is mapped from the page data. A reply without it leaves the list
         * null, so check for null before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One request. Its status and type fields are Strings, so compare them with equals("0")
         * rather than ==, which only checks identity.
         */
        public static class RecordsBean {
            private String userName;
            private String idNumber;
            private String phone;
            /**
             * Kept as text; nothing in this class parses it.
             */
            private String createTime;
            private String upType;
            private String applyStatus;
            private String cause;

            public String getUserName() {
                return userName;
            }

            public String getIdNumber() {
                return idNumber;
            }

            public String getPhone() {
                return phone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpType() {
                return upType;
            }

            public String getApplyStatus() {
                return applyStatus;
            }

            public String getCause() {
                return cause;
            }
        }
    }
}
