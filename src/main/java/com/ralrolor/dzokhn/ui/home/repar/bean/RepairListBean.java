/*
 * Holds a list of repair records inside a response holder of sucess, message and a List of
 * DataBean. Each DataBean is a flat record with a getter and setter per field and no logic. Field
 * types differ from NewRepairDetaiBean.DataBean: fault and state values are Strings here,
 * repairScore is a double, and the time getters return long rather than Object.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

import java.util.List;

public class RepairListBean {

    /**
     * Primitive flag; reads false both when unset and when set to false.
     */
    private boolean sucess;
    private String message;
    /**
     * Null until setData runs, which differs from an empty list; code that loops over getData()
     * must handle both cases.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One repair record; long, int, double and boolean fields read 0, 0, 0.0 and false when unset,
     * and all other fields read null.
     */
    public static class DataBean {

        /**
         * Object, so it may hold any type or null; cast it only after an instanceof check.
         */
        private Object maintainerName;
        /**
         * closedTime, repairTime, receiptTime and finshTime are long with long getters, so reading
         * them involves no boxing, unlike in NewRepairDetaiBean.DataBean.
         */
        private long closedTime;
        private int id;
        /**
         * equipNum, equipUser and equipAreacode are Strings; because equipAreacode is text, any
         * leading zeros it holds are kept.
         */
        private String equipNum;
        private String equipUser;
        private String equipAreacode;
        private String areaAddr;
        private String linkMan;
        private String linkPhone;
        private long repairTime;
        /**
         * faultFrom, faultType and repairState are Strings here, whereas
         * NewRepairDetaiBean.DataBean stores faultFrom and repairState as int codes.
         */
        private String faultFrom;
        private String faultType;
        private String faultDescribe;
        private String repairState;
        private long receiptTime;
        private Object receiptMan;

        /**
         * Declared before its field; Java allows this because method bodies may refer to any field
         * of the class.
         */
        public Object getRepairType() {
            return repairType;
        }

        public void setRepairType(Object repairType) {
            this.repairType = repairType;
        }

        /**
         * Object-typed and null until set, unlike the int repairType in
         * NewRepairDetaiBean.DataBean.
         */
        private Object repairType;
        private long finshTime;
        /**
         * A double that defaults to 0.0, so an unset score cannot be told from a real zero score;
         * NewRepairDetaiBean.DataBean keeps repairScore as Object.
         */
        private double repairScore;
        /**
         * Primitive boolean; reads false until setSolved(true) is called.
         */
        private boolean solved;
        /**
         * The remaining five fields are all Object and null until set.
         */
        private Object evaluation;
        private Object maintainerId;
        private Object maintainerPhone;
        private Object repairDescribe;
        private Object repairMan;

        public Object getMaintainerName() {
            return maintainerName;
        }

        public void setMaintainerName(Object maintainerName) {
            this.maintainerName = maintainerName;
        }

        public long getClosedTime() {
            return closedTime;
        }

        public void setClosedTime(long closedTime) {
            this.closedTime = closedTime;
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

        public long getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(long receiptTime) {
            this.receiptTime = receiptTime;
        }

        /**
         * Returns the raw Object, or null when unset.
         */
        public Object getReceiptMan() {
            return receiptMan;
        }

        public void setReceiptMan(Object receiptMan) {
            this.receiptMan = receiptMan;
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

        /**
         * Returns the primitive long, so callers get 0 rather than null when the value is unset.
         */
        public long getFinshTime() {
            return finshTime;
        }

        public void setFinshTime(long finshTime) {
            this.finshTime = finshTime;
        }

        /**
         * Returns 0.0 when no score has been set.
         */
        public double getRepairScore() {
            return repairScore;
        }

        public void setRepairScore(double repairScore) {
            this.repairScore = repairScore;
        }

        public boolean isSolved() {
            return solved;
        }

        public void setSolved(boolean solved) {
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

        public Object getMaintainerPhone() {
            return maintainerPhone;
        }

        public void setMaintainerPhone(Object maintainerPhone) {
            this.maintainerPhone = maintainerPhone;
        }

    }
}
