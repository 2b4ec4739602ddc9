/*
 * Groups a success flag, a message and a list of repair records, each record a nested DataBean
 * with many fields. In a DataBean, related data is mostly carried as numeric ids or codes paired
 * with Object-typed name fields, such as faultTypeId with faultTypeName or equipBrand with
 * equipBrandName. The classes only store and return values through getters and setters. No field
 * is validated, derived from another or kept in step with its partner, so an id and its name can
 * disagree if they are set separately. The calls can come in any order.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.bean;

import java.util.List;

public class NewMyRepairListBean {





    /**
     * Reads as false until set. The accessor pair isSucess/setSucess makes the JavaBean property
     * name sucess as spelled.
     */
    private boolean sucess;
    private String message;
    /**
     * Null until setData is called, and no empty list is created, so callers must check for null
     * before iterating.
     */
    private List<DataBean> data;

    public boolean isSucess() {
        return sucess;
    }

    public void setSucess(boolean sucess) {
        this.sucess = sucess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by a caller change this object's
     * data.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One repair record as a static nested class, so it needs no enclosing instance. Primitive int
     * fields read as 0 and the boolean as false when never set, while String and Object fields
     * read as null.
     */
    public static class DataBean {

        private int index;
        /**
         * These four ids are separate ints, and nothing here enforces a link between them. A
         * missing value shows up as 0, the same as a real id of 0.
         */
        private int id;
        private int equipInfoId;
        private int equipUserId;
        private int userId;
        private String linkMan;
        private String linkPhone;
        /**
         * The only long field. The other time values (receiptTime, finshTime and closedTime) are
         * Object and must be cast by the reader.
         */
        private long repairTime;
        /**
         * An int code. faultFromName below is a separate Object that is never filled from it.
         */
        private int faultFrom;
        private int faultTypeId;
        /**
         * Object-typed name fields accept any value and are returned unconverted, so callers must
         * check for null and cast.
         */
        private Object faultTypeName;
        private String faultDescribe;
        /**
         * An int code, so an unset state reads as 0. repairStateName is stored independently and
         * is not derived from it.
         */
        private int repairState;
        private Object repairStateName;
        private Object receiptTime;
        private Object receiptMan;
        private Object repairType;
        private Object repairDescribe;
        private Object repairMan;
        private Object finshTime;
        private Object repairScore;
        private Object solved;
        private Object evaluation;
        private Object closedTime;
        private Object maintainerId;
        private Object maintainerName;
        private Object maintainerPhone;
        /**
         * Three separate ints, and nothing here checks that they belong together or that any of
         * them is non-zero.
         */
        private int countryId;
        private int townId;
        private int vilageId;
        /**
         * These are int codes. Their paired names differ in type: equipTypeName and equipBrandName
         * are Object, while remouldName is a String.
         */
        private int equipType;
        private Object equipTypeName;
        private int equipBrand;
        private Object equipBrandName;
        private int remouldType;
        private String remouldName;
        /**
         * Stored as a String, not a number, so any comparison or arithmetic on it needs parsing by
         * the caller.
         */
        private String reformYear;
        /**
         * The id and the address are set separately, so changing one leaves the other as it was.
         */
        private int repairAreaId;
        private String repairAreaAddress;
        private String equipCoding;
        /**
         * A plain boolean with no tie to repairState or finshTime. Setting any one of them does
         * not update the others.
         */
        private boolean complete;
        private Object equipUserName;
        private Object faultFromName;
        /**
         * These hold whatever object was set, possibly null, and this class never reads into them.
         */
        private Object tbEquipUser;
        private Object tbEquipInfo;
        private Object repairTypeName;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEquipInfoId() {
            return equipInfoId;
        }

        public void setEquipInfoId(int equipInfoId) {
            this.equipInfoId = equipInfoId;
        }

        public int getEquipUserId() {
            return equipUserId;
        }

        public void setEquipUserId(int equipUserId) {
            this.equipUserId = equipUserId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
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

        public long getRepairTime() {
            return repairTime;
        }

        public void setRepairTime(long repairTime) {
            this.repairTime = repairTime;
        }

        public int getFaultFrom() {
            return faultFrom;
        }

        public void setFaultFrom(int faultFrom) {
            this.faultFrom = faultFrom;
        }

        public int getFaultTypeId() {
            return faultTypeId;
        }

        public void setFaultTypeId(int faultTypeId) {
            this.faultTypeId = faultTypeId;
        }

        public Object getFaultTypeName() {
            return faultTypeName;
        }

        public void setFaultTypeName(Object faultTypeName) {
            this.faultTypeName = faultTypeName;
        }

        public String getFaultDescribe() {
            return faultDescribe;
        }

        public void setFaultDescribe(String faultDescribe) {
            this.faultDescribe = faultDescribe;
        }

        /**
         * Returns the int code as stored, which is 0 when the field was never set.
         */
        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        public Object getRepairStateName() {
            return repairStateName;
        }

        public void setRepairStateName(Object repairStateName) {
            this.repairStateName = repairStateName;
        }

        public Object getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(Object receiptTime) {
            this.receiptTime = receiptTime;
        }

        public Object getReceiptMan() {
            return receiptMan;
        }

        public void setReceiptMan(Object receiptMan) {
            this.receiptMan = receiptMan;
        }

        public Object getRepairType() {
            return repairType;
        }

        public void setRepairType(Object repairType) {
            this.repairType = repairType;
        }

        public Object getRepairDescribe() {
            return repairDescribe;
        }

        public void setRepairDescribe(Object repairDescribe) {
            this.repairDescribe = repairDescribe;
        }

        public Object getRepairMan() {
            return repairMan;
        }

        public void setRepairMan(Object repairMan) {
            this.repairMan = repairMan;
        }

        public Object getFinshTime() {
            return finshTime;
        }

        public void setFinshTime(Object finshTime) {
            this.finshTime = finshTime;
        }

        public Object getSolved() {
            return solved;
        }

        public void setSolved(Object solved) {
            this.solved = solved;
        }

        public Object getRepairScore() {
            return repairScore;
        }

        public void setRepairScore(Object repairScore) {
            this.repairScore = repairScore;
        }

        public Object getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(Object evaluation) {
            this.evaluation = evaluation;
        }

        public Object getClosedTime() {
            return closedTime;
        }

        public void setClosedTime(Object closedTime) {
            this.closedTime = closedTime;
        }

        public Object getMaintainerId() {
            return maintainerId;
        }

        public void setMaintainerId(Object maintainerId) {
            this.maintainerId = maintainerId;
        }

        public Object getMaintainerName() {
            return maintainerName;
        }

        public void setMaintainerName(Object maintainerName) {
            this.maintainerName = maintainerName;
        }

        public Object getMaintainerPhone() {
            return maintainerPhone;
        }

        public void setMaintainerPhone(Object maintainerPhone) {
            this.maintainerPhone = maintainerPhone;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public int getTownId() {
            return townId;
        }

        public void setTownId(int townId) {
            this.townId = townId;
        }

        public int getVilageId() {
            return vilageId;
        }

        public void setVilageId(int vilageId) {
            this.vilageId = vilageId;
        }

        public int getEquipType() {
            return equipType;
        }

        public void setEquipType(int equipType) {
            this.equipType = equipType;
        }

        public Object getEquipTypeName() {
            return equipTypeName;
        }

        public void setEquipTypeName(Object equipTypeName) {
            this.equipTypeName = equipTypeName;
        }

        public int getEquipBrand() {
            return equipBrand;
        }

        public void setEquipBrand(int equipBrand) {
            this.equipBrand = equipBrand;
        }

        public Object getEquipBrandName() {
            return equipBrandName;
        }

        public void setEquipBrandName(Object equipBrandName) {
            this.equipBrandName = equipBrandName;
        }

        public int getRemouldType() {
            return remouldType;
        }

        public void setRemouldType(int remouldType) {
            this.remouldType = remouldType;
        }

        public String getRemouldName() {
            return remouldName;
        }

        public void setRemouldName(String remouldName) {
            this.remouldName = remouldName;
        }

        public String getReformYear() {
            return reformYear;
        }

        public void setReformYear(String reformYear) {
            this.reformYear = reformYear;
        }

        public int getRepairAreaId() {
            return repairAreaId;
        }

        public void setRepairAreaId(int repairAreaId) {
            this.repairAreaId = repairAreaId;
        }

        public String getRepairAreaAddress() {
            return repairAreaAddress;
        }

        public void setRepairAreaAddress(String repairAreaAddress) {
            this.repairAreaAddress = repairAreaAddress;
        }

        public String getEquipCoding() {
            return equipCoding;
        }

        public void setEquipCoding(String equipCoding) {
            this.equipCoding = equipCoding;
        }

        /**
         * isComplete/setComplete make the JavaBean property name complete. The value is only
         * whatever was last set.
         */
        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public Object getEquipUserName() {
            return equipUserName;
        }

        public void setEquipUserName(Object equipUserName) {
            this.equipUserName = equipUserName;
        }

        public Object getFaultFromName() {
            return faultFromName;
        }

        public void setFaultFromName(Object faultFromName) {
            this.faultFromName = faultFromName;
        }

        public Object getTbEquipUser() {
            return tbEquipUser;
        }

        public void setTbEquipUser(Object tbEquipUser) {
            this.tbEquipUser = tbEquipUser;
        }

        public Object getTbEquipInfo() {
            return tbEquipInfo;
        }

        public void setTbEquipInfo(Object tbEquipInfo) {
            this.tbEquipInfo = tbEquipInfo;
        }

        /**
         * repairTypeName is independent of the Object-typed repairType field, and neither one is
         * derived from the other.
         */
        public Object getRepairTypeName() {
            return repairTypeName;
        }

        public void setRepairTypeName(Object repairTypeName) {
            this.repairTypeName = repairTypeName;
        }
    }
}
