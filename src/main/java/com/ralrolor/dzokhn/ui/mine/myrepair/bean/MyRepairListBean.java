/*
 * Groups a success flag, a message and a list of repair records, each record a nested DataBean of
 * plain fields with getters and setters and no logic. Callers fill it through the setters and read
 * the flag, message and list back, and nothing is checked, converted or computed on the way. The
 * accessor pair isSucess/setSucess makes the JavaBean property name sucess as spelled, so any code
 * that matches properties by name must use that spelling.
 */
package com.ralrolor.dzokhn.ui.mine.myrepair.bean;

import java.util.List;

public class MyRepairListBean {


    /**
     * Reads as false until set, because a boolean field defaults to false.
     */
    private boolean sucess;
    private String message;
    /**
     * Null until setData is called, since no empty list is created here, so callers must check for
     * null before iterating.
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
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the reference it is given, including null, and later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One repair record held as plain values. Being a static nested class, it can be created
     * without an enclosing MyRepairListBean instance.
     */
    public static class DataBean {

        /**
         * Both are ints, so an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int index;
        private int id;
        private String equipNum;
        private String equipUser;
        private String equipAreacode;
        private String areaAddr;
        private String linkMan;
        private String linkPhone;
        /**
         * Held as a long, unlike the later time fields, which are Object, and it reads as 0 when
         * never set.
         */
        private long repairTime;
        private String faultFrom;
        private String faultType;
        private String faultDescribe;
        private String repairState;
        /**
         * Object-typed fields accept any value and default to null, so readers must check for null
         * and cast to whatever type was actually stored.
         */
        private Object receiptTime;
        private Object receiptMan;

        /**
         * The closedTime accessors sit above that field's declaration. Java lets a method refer to
         * a field declared later in the class body, so this placement has no effect on behaviour.
         */
        public Object getClosedTime() {
            return closedTime;
        }

        public void setClosedTime(Object closedTime) {
            this.closedTime = closedTime;
        }

        private Object closedTime;
        private Object repairType;

        private Object repairDescribe;
        private Object repairMan;
        private Object finshTime;
        private Object repairScore;
        private Object solved;
        private Object evaluation;

        private Object maintainerId;
        private Object maintainerName;
        private Object maintainerPhone;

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

        public String getAreaAddr() {
            return areaAddr;
        }

        public void setAreaAddr(String areaAddr) {
            this.areaAddr = areaAddr;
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

        public void setRepairState(String repairState) {
            this.repairState = repairState;
        }

        /**
         * Returns the stored value without conversion, so a caller wanting a date or a name has to
         * inspect its runtime type first.
         */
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

        public Object getRepairScore() {
            return repairScore;
        }

        public void setRepairScore(Object repairScore) {
            this.repairScore = repairScore;
        }

        public Object getSolved() {
            return solved;
        }

        public void setSolved(Object solved) {
            this.solved = solved;
        }

        public Object getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(Object evaluation) {
            this.evaluation = evaluation;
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
    }
}
