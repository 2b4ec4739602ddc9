/*
 * Holds the detail of one repair record inside a response wrapper of sucess, message and a single
 * DataBean payload. DataBean is a flat set of fields, each with a getter and setter and no logic
 * beyond assignment. Several fields are typed Object, so readers must check the runtime type
 * before use. Three long time fields have getters declared as Object, so each comes back as a
 * boxed Long.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

public class NewRepairDetaiBean {

    /**
     * Primitive, so it reads false until set; a missing value cannot be told apart from an
     * explicit false.
     */
    private boolean sucess;
    private String message;
    /**
     * Single payload object, null until setData runs; callers of getData() must handle null.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record of one repair entry; int and long fields read 0 and boolean fields false when
     * never set, while String and Object fields read null.
     */
    public static class DataBean {

        /**
         * Typed Object, so it can hold any value, such as a String or a number; callers must test
         * with instanceof before casting.
         */
        private Object maintainerName;
        /**
         * complete and solved are separate primitive flags, both false by default, and no code
         * here links them.
         */
        private boolean complete;
        private int equipInfoId;
        private int townId;
        /**
         * Object, unlike the int ids userId and equipUserId; when it holds a boxed number, compare
         * it with equals, not ==.
         */
        private Object maintainerId;
        private String reformYear;
        private String remouldName;
        /**
         * Stored as a primitive long but exposed by getClosedTime() as Object, so callers get a
         * boxed Long and must cast to Long, not Integer.
         */
        private long closedTime;
        private int equipUserId;
        private int remouldType;
        private String equipCoding;
        /**
         * receiptTime follows the same pattern as closedTime: a long field with an Object getter,
         * so the getter never returns null.
         */
        private long receiptTime;
        private String linkPhone;
        private int countryId;
        /**
         * Numeric state code; repairStateName carries a display string for it, and the two are set
         * independently, so nothing here keeps them in step.
         */
        private int repairState;
        /**
         * Kept as a String here, while NewRepairInfoBean.DataBean keeps faultDescribe as Object.
         */
        private String faultDescribe;
        /**
         * Record id; reads 0 when never set.
         */
        private int id;
        private int equipBrand;
        /**
         * Same pairing of long field and Object getter as closedTime.
         */
        private long finshTime;
        private int vilageId;
        private String linkMan;
        private Object receiptMan;
        /**
         * Numeric code next to repairState; this class has no name field for it.
         */
        private int repairType;
        private String equipBrandName;
        /**
         * repairAreaId and repairAreaAddress are set independently; the address text is not
         * derived from the id.
         */
        private int repairAreaId;
        private String repairAreaAddress;
        private int userId;
        private Object repairMan;
        private boolean solved;
        /**
         * equipType and equipBrand are int codes, paired with equipTypeName and equipBrandName
         * strings that are set separately.
         */
        private int equipType;
        private int faultFrom;
        private String repairStateName;
        /**
         * faultTypeName pairs with faultTypeId, which is declared last in the field list.
         */
        private String faultTypeName;
        /**
         * Unlike the other three time fields, repairTime has a long getter, so reading it involves
         * no boxing.
         */
        private long repairTime;
        private String equipTypeName;
        /**
         * evaluation, maintainerPhone, repairDescribe and repairScore are all Object and null
         * until set.
         */
        private Object evaluation;
        private Object maintainerPhone;
        private Object repairDescribe;
        private Object repairScore;
        private int faultTypeId;

        public Object getMaintainerName() {
            return maintainerName;
        }

        public void setMaintainerName(Object maintainerName) {
            this.maintainerName = maintainerName;
        }

        public boolean isComplete() {
            return complete;
        }

        public void setComplete(boolean complete) {
            this.complete = complete;
        }

        public int getEquipInfoId() {
            return equipInfoId;
        }

        public void setEquipInfoId(int equipInfoId) {
            this.equipInfoId = equipInfoId;
        }

        public int getTownId() {
            return townId;
        }

        public void setTownId(int townId) {
            this.townId = townId;
        }

        public Object getMaintainerId() {
            return maintainerId;
        }

        public void setMaintainerId(Object maintainerId) {
            this.maintainerId = maintainerId;
        }

        public String getReformYear() {
            return reformYear;
        }

        public void setReformYear(String reformYear) {
            this.reformYear = reformYear;
        }

        public String getRemouldName() {
            return remouldName;
        }

        public void setRemouldName(String remouldName) {
            this.remouldName = remouldName;
        }

        /**
         * Returns Object although the field is a long: the value is autoboxed to a Long on each
         * call, so compare results with equals and unbox with a cast such as (Long)
         * getClosedTime().
         */
        public Object getClosedTime() {
            return closedTime;
        }

        public void setClosedTime(long closedTime) {
            this.closedTime = closedTime;
        }

        public int getEquipUserId() {
            return equipUserId;
        }

        public void setEquipUserId(int equipUserId) {
            this.equipUserId = equipUserId;
        }

        public int getRemouldType() {
            return remouldType;
        }

        public void setRemouldType(int remouldType) {
            this.remouldType = remouldType;
        }

        public String getEquipCoding() {
            return equipCoding;
        }

        public void setEquipCoding(String equipCoding) {
            this.equipCoding = equipCoding;
        }

        /**
         * Boxes receiptTime into a Long; the cast must target Long, since a cast to Integer throws
         * ClassCastException.
         */
        public Object getReceiptTime() {
            return receiptTime;
        }

        public void setReceiptTime(long receiptTime) {
            this.receiptTime = receiptTime;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public int getRepairState() {
            return repairState;
        }

        public void setRepairState(int repairState) {
            this.repairState = repairState;
        }

        public String getFaultDescribe() {
            return faultDescribe;
        }

        public void setFaultDescribe(String faultDescribe) {
            this.faultDescribe = faultDescribe;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getEquipBrand() {
            return equipBrand;
        }

        public void setEquipBrand(int equipBrand) {
            this.equipBrand = equipBrand;
        }

        /**
         * Boxes finshTime into a Long, as getClosedTime does.
         */
        public Object getFinshTime() {
            return finshTime;
        }

        public void setFinshTime(long finshTime) {
            this.finshTime = finshTime;
        }

        public int getVilageId() {
            return vilageId;
        }

        public void setVilageId(int vilageId) {
            this.vilageId = vilageId;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public Object getReceiptMan() {
            return receiptMan;
        }

        public void setReceiptMan(Object receiptMan) {
            this.receiptMan = receiptMan;
        }

        public int getRepairType() {
            return repairType;
        }

        public void setRepairType(int repairType) {
            this.repairType = repairType;
        }

        public String getEquipBrandName() {
            return equipBrandName;
        }

        public void setEquipBrandName(String equipBrandName) {
            this.equipBrandName = equipBrandName;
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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getRepairMan() {
            return repairMan;
        }

        public void setRepairMan(Object repairMan) {
            this.repairMan = repairMan;
        }

        public boolean isSolved() {
            return solved;
        }

        public void setSolved(boolean solved) {
            this.solved = solved;
        }

        public int getEquipType() {
            return equipType;
        }

        public void setEquipType(int equipType) {
            this.equipType = equipType;
        }

        public int getFaultFrom() {
            return faultFrom;
        }

        public void setFaultFrom(int faultFrom) {
            this.faultFrom = faultFrom;
        }

        public String getRepairStateName() {
            return repairStateName;
        }

        public void setRepairStateName(String repairStateName) {
            this.repairStateName = repairStateName;
        }

        public String getFaultTypeName() {
            return faultTypeName;
        }

        public void setFaultTypeName(String faultTypeName) {
            this.faultTypeName = faultTypeName;
        }

        /**
         * Plain long getter, so callers can format the value without a cast.
         */
        public long getRepairTime() {
            return repairTime;
        }

        public void setRepairTime(long repairTime) {
            this.repairTime = repairTime;
        }

        public String getEquipTypeName() {
            return equipTypeName;
        }

        public void setEquipTypeName(String equipTypeName) {
            this.equipTypeName = equipTypeName;
        }

        public Object getEvaluation() {
            return evaluation;
        }

        public void setEvaluation(Object evaluation) {
            this.evaluation = evaluation;
        }

        public Object getMaintainerPhone() {
            return maintainerPhone;
        }

        public void setMaintainerPhone(Object maintainerPhone) {
            this.maintainerPhone = maintainerPhone;
        }

        public Object getRepairDescribe() {
            return repairDescribe;
        }

        public void setRepairDescribe(Object repairDescribe) {
            this.repairDescribe = repairDescribe;
        }

        public Object getRepairScore() {
            return repairScore;
        }

        public void setRepairScore(Object repairScore) {
            this.repairScore = repairScore;
        }

        public int getFaultTypeId() {
            return faultTypeId;
        }

        public void setFaultTypeId(int faultTypeId) {
            this.faultTypeId = faultTypeId;
        }
    }
}
