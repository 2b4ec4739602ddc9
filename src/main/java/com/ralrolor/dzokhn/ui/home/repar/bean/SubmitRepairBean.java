/*
 * Holds one repair record as a plain mutable object: each private field is read and written only
 * through a matching getter and setter that return or assign it directly, with no validation,
 * defaults or derived values. Every number, flag and time uses a wrapper or reference type, so
 * each can be null until its setter runs, and callers must check before unboxing. Date values are
 * kept as the same object that was passed in and are handed back as that object, so changing one
 * afterwards also changes what the bean holds.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

import java.util.Date;

public class SubmitRepairBean {
    /**
     * Integer rather than int, so a record whose id was never set reads back as null instead of 0.
     */
    private Integer id;

    private Integer equipId;

    private String equipNum;

    private String equipUser;

    private String equipAreacode;
    //报修地
    private String areaLongcode;

    private Integer userId;
    //联系人
    private String linkMan;

    private String linkPhone;
    //报修时间
    private Date repairTime;
    //故障来源
    private String faultFrom;
    //故障类别
    private String faultType;
    //故障描述
    private String faultDescribe;
    //维修状态
    private String repairState;
    //接单时间
    private Date receiptTime;
    //接单人
    private String receiptMan;
    //维修类型
    private String repairType;
    //维修描述
    private String repairDescribe;
    //维修工
    private String repairMan;

    private Date finshTime;

    private Integer repairScore;
    ///评价是否解决
    private Boolean solved;

    private String evaluation;

    private Date endTime;

    /**
     * maintainerId, maintainerName and maintainerPhone are set separately, so nothing here keeps
     * them consistent with one another or with repairMan.
     */
    private Integer maintainerId;

    private String maintainerName;

    private String maintainerPhone;

    public String getAreaLongcode() {
        return areaLongcode;
    }

    public void setAreaLongcode(String areaLongcode) {
        this.areaLongcode = areaLongcode;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getEquipId() {
        return equipId;
    }

    public void setEquipId(Integer equipId) {
        this.equipId = equipId;
    }

    public String getEquipNum() {
        return equipNum;
    }

    public void setEquipNum(String equipNum) {
        this.equipNum = equipNum;
    }

    public String getEquipUser() {
        return equipUser;
    }

    public void setEquipUser(String equipUser) {
        this.equipUser = equipUser;
    }

    public String getEquipAreacode() {
        return equipAreacode;
    }

    public void setEquipAreacode(String equipAreacode) {
        this.equipAreacode = equipAreacode;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public Date getRepairTime() {
        return repairTime;
    }

    /**
     * Stores the caller's Date reference itself; calling setTime on that Date later moves
     * repairTime too, and the getter returns the same reference.
     */
    public void setRepairTime(Date repairTime) {
        this.repairTime = repairTime;
    }

    public String getFaultFrom() {
        return faultFrom;
    }

    public void setFaultFrom(String faultFrom) {
        this.faultFrom = faultFrom;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    public String getFaultDescribe() {
        return faultDescribe;
    }

    public void setFaultDescribe(String faultDescribe) {
        this.faultDescribe = faultDescribe;
    }

    public String getRepairState() {
        return repairState;
    }

    /**
     * Accepts any string, including empty and null; nothing in this class limits it to a fixed set
     * of states or checks the order of changes.
     */
    public void setRepairState(String repairState) {
        this.repairState = repairState;
    }

    public Date getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(Date receiptTime) {
        this.receiptTime = receiptTime;
    }

    public String getReceiptMan() {
        return receiptMan;
    }

    public void setReceiptMan(String receiptMan) {
        this.receiptMan = receiptMan;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getRepairDescribe() {
        return repairDescribe;
    }

    public void setRepairDescribe(String repairDescribe) {
        this.repairDescribe = repairDescribe;
    }

    public String getRepairMan() {
        return repairMan;
    }

    public void setRepairMan(String repairMan) {
        this.repairMan = repairMan;
    }

    public Date getFinshTime() {
        return finshTime;
    }

    /**
     * Like the other time setters, this keeps the passed Date by reference, and nothing checks
     * that it falls after repairTime or receiptTime.
     */
    public void setFinshTime(Date finshTime) {
        this.finshTime = finshTime;
    }

    public Integer getRepairScore() {
        return repairScore;
    }

    /**
     * No range is enforced: any Integer, including a negative value or null, is stored as given.
     */
    public void setRepairScore(Integer repairScore) {
        this.repairScore = repairScore;
    }

    /**
     * Returns the wrapper, so a condition such as if (bean.getSolved()) throws
     * NullPointerException when solved was never set.
     */
    public Boolean getSolved() {
        return solved;
    }

    public void setSolved(Boolean solved) {
        this.solved = solved;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getMaintainerId() {
        return maintainerId;
    }

    public void setMaintainerId(Integer maintainerId) {
        this.maintainerId = maintainerId;
    }

    public String getMaintainerName() {
        return maintainerName;
    }

    public void setMaintainerName(String maintainerName) {
        this.maintainerName = maintainerName;
    }

    public String getMaintainerPhone() {
        return maintainerPhone;
    }

    public void setMaintainerPhone(String maintainerPhone) {
        this.maintainerPhone = maintainerPhone;
    }
}
