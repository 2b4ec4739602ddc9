/*
 * Serves two roles. As a response it carries the type dictionary list; built with an id, it
 * becomes the event posted when a type is tapped.
 */
package com.ralrolor.dzokhn.ui.home.dz.adapter;

import java.util.List;

/**
 * 投诉类型字典：{"code":1,"message":"","data":[{id,dictName,dictDesc,dictIcon}]}
 * id：1政策咨询 2燃气投诉 3报修投诉 4报警器投诉；点选类型时带该id作为事件发出，切到"我要投诉"
 */
public class MonitoringStateBean {
    private int id;
    private int code;
    private String message;
    private List<DataBean> data;

    public MonitoringStateBean() {
    }

    /**
     * In the event form only id is set; code, message and data keep their defaults.
     */
    public MonitoringStateBean(int id) {
        this.id = id;
    }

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
        /**
         * This is the type id the event carries; name, description and icon are for display.
         */
        private int id;
        private String dictName;
        private String dictDesc;
        private String dictIcon;

        public int getId() {
            return id;
        }

        public String getDictName() {
            return dictName;
        }

        public String getDictDesc() {
            return dictDesc;
        }

        public String getDictIcon() {
            return dictIcon;
        }
    }
}
