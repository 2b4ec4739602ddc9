/*
 * Holds the fields of an equipment repair record as private fields with getters and setters and no
 * other logic, so values pass through unchanged between whoever sets them and whoever reads them.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

import java.util.List;

/**
 * Every accessor simply stores or returns its field; no setter checks for null, range or format,
 * and no field is initialized, so each reads as null, or 0 for tableSuffix, until set.
 */
public class AddEqBean {
    public int getTableSuffix() {
        return tableSuffix;
    }

    public void setTableSuffix(int tableSuffix) {
        this.tableSuffix = tableSuffix;
    }

    /**
     * A primitive int, so unlike the boxed fields it cannot be null and reads 0 when never set.
     */
    private int tableSuffix;
    private String repairUserId;
    private String astType;
    private String brandId;
    private String brandName;
    private String equType;
    private String equTypeName;

    public String getEquTypeName() {
        return equTypeName;
    }

    public void setEquTypeName(String equTypeName) {
        this.equTypeName = equTypeName;
    }

    private String equNumber;
    private String faultSource;
    private String faultSourceId;
    private String reportFaultExplain;
    /**
     * Photos are held as a single String, separate from the repairImgs list; the class itself
     * never derives one from the other.
     */
    private String photos;
    /**
     * Boxed Integer, so an unset status reads as null; unboxing it into an int while null would
     * throw a NullPointerException.
     */
    private Integer repairStatus;
    private String cancelReason;
    private String repairOrderNo;
    /**
     * Also a boxed Integer, which keeps null distinct from an explicit zero.
     */
    private Integer version;
    private String createBy;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getRepairImgs.
     */
    private List<String> repairImgs;

    public String getRepairUserId() {
        return repairUserId;
    }

    public void setRepairUserId(String repairUserId) {
        this.repairUserId = repairUserId;
    }

    public String getAstType() {
        return astType;
    }

    public void setAstType(String astType) {
        this.astType = astType;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getEquType() {
        return equType;
    }

    public void setEquType(String equType) {
        this.equType = equType;
    }

    public String getEquNumber() {
        return equNumber;
    }

    public void setEquNumber(String equNumber) {
        this.equNumber = equNumber;
    }

    public String getFaultSource() {
        return faultSource;
    }

    public void setFaultSource(String faultSource) {
        this.faultSource = faultSource;
    }

    public String getFaultSourceId() {
        return faultSourceId;
    }

    public void setFaultSourceId(String faultSourceId) {
        this.faultSourceId = faultSourceId;
    }

    public String getReportFaultExplain() {
        return reportFaultExplain;
    }

    public void setReportFaultExplain(String reportFaultExplain) {
        this.reportFaultExplain = reportFaultExplain;
    }

    public String getPhotos() {
        return photos;
    }

    public void setPhotos(String photos) {
        this.photos = photos;
    }

    public Integer getRepairStatus() {
        return repairStatus;
    }

    public void setRepairStatus(Integer repairStatus) {
        this.repairStatus = repairStatus;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getRepairOrderNo() {
        return repairOrderNo;
    }

    public void setRepairOrderNo(String repairOrderNo) {
        this.repairOrderNo = repairOrderNo;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public List<String> getRepairImgs() {
        return repairImgs;
    }

    public void setRepairImgs(List<String> repairImgs) {
        this.repairImgs = repairImgs;
    }


}
