/*
 * Write-only: there are no getters, so its values are read only when the whole object is
 * serialized.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

/**
 * 报修评价，转成json提交：三项评分为评分条的值（字符串）
 */
public class RemarkBean {
    /**
     * The scores are Strings, so the caller converts the rating values before setting them.
     * repairId and tableSuffix are ints and default to 0 if they are not set.
     */
    private String responeScore;
    private String serviceScore;
    private String repairScore;
    private int repairId;
    private int tableSuffix;

    public void setResponeScore(String responeScore) {
        this.responeScore = responeScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setRepairScore(String repairScore) {
        this.repairScore = repairScore;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public void setTableSuffix(int tableSuffix) {
        this.tableSuffix = tableSuffix;
    }
}
