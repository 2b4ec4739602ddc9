/*
 * Reads the gas company list read-only, as label-and-value pairs.
 */
package com.ralrolor.dzokhn.ui.home.dz.bean;

import java.util.List;

/**
 * 燃气公司列表：{"code":1,"message":"","data":[{dictLabel,dictValue}]}，dictValue为数字字符串（公司id）
 */
public class GasListBean {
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
         * It is a string, so it must be converted before it can fill MonitoringEditBean's int
         * gasCompanyId; for example, "12" becomes 12. A non-numeric value would fail that
         * conversion.
         */
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }
    }
}
