/*
 * Reads the device status dictionary, whose entries pair a shown label with an int sort value.
 */
package com.ralrolor.dzokhn.ui.home.gas.bean;

import java.util.List;

/**
 * 设备状态字典：dictSort作为报警状态值提交
 */
public class GasStatusBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String dictLabel;
        /**
         * Sent as GasPollingBean's alarmReason; for example, picking an entry with dictSort 3
         * submits 3.
         */
        private int dictSort;

        public String getDictLabel() {
            return dictLabel;
        }

        public int getDictSort() {
            return dictSort;
        }
    }
}
