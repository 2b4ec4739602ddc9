/*
 * Wraps one equipment and contact record in a response holder of sucess, message and a single
 * DataBean. DataBean keeps equipment, location and contact fields as typed values, while the
 * region ids and all fault fields are Object, so their runtime type is open and they read null
 * until set. Setters assign values with no checks.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

public class NewRepairInfoBean {

    /**
     * Reads false when never set, the same as an explicit false.
     */
    private boolean sucess;
    private String message;
    /**
     * Null until setData runs.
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
     * Flat record with plain getters and setters; int fields read 0 and String fields null when
     * never set.
     */
    public static class DataBean {

        /**
         * Record id; 0 when never set.
         */
        private int id;
        private String equipCoding;
        /**
         * remouldTypeId, equipBrand and equipTypeId are int codes, each paired with a name string
         * that is set separately.
         */
        private int remouldTypeId;
        private String remouldTypeName;
        private int equipBrand;
        private String equipBrandName;
        private int equipTypeId;
        private String equipTypeName;
        /**
         * locationId pairs with locationAddr, and detailAddr holds further address text; none of
         * the three is derived from another here.
         */
        private int locationId;
        private String locationAddr;
        private String detailAddr;
        private String name;
        /**
         * telPhone and landPhone are kept as Strings, so leading zeros and symbols survive, and no
         * format check runs when they are set.
         */
        private String telPhone;
        private String landPhone;
        /**
         * countryId, townId and vilageId are Object here but int in NewRepairDetaiBean.DataBean,
         * so values moved between the two need a cast or a conversion.
         */
        private Object countryId;
        private Object townId;
        private Object vilageId;
        /**
         * All four fault fields are Object, so a caller must check for null and for the runtime
         * type before casting, for example to String for faultName.
         */
        private Object faultId;
        private Object faultName;
        private Object faultCode;
        private Object faultDescribe;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEquipCoding() {
            return equipCoding;
        }

        public void setEquipCoding(String equipCoding) {
            this.equipCoding = equipCoding;
        }

        public int getRemouldTypeId() {
            return remouldTypeId;
        }

        public void setRemouldTypeId(int remouldTypeId) {
            this.remouldTypeId = remouldTypeId;
        }

        public String getRemouldTypeName() {
            return remouldTypeName;
        }

        public void setRemouldTypeName(String remouldTypeName) {
            this.remouldTypeName = remouldTypeName;
        }

        public int getEquipBrand() {
            return equipBrand;
        }

        public void setEquipBrand(int equipBrand) {
            this.equipBrand = equipBrand;
        }

        public String getEquipBrandName() {
            return equipBrandName;
        }

        public void setEquipBrandName(String equipBrandName) {
            this.equipBrandName = equipBrandName;
        }

        public int getEquipTypeId() {
            return equipTypeId;
        }

        public void setEquipTypeId(int equipTypeId) {
            this.equipTypeId = equipTypeId;
        }

        public String getEquipTypeName() {
            return equipTypeName;
        }

        public void setEquipTypeName(String equipTypeName) {
            this.equipTypeName = equipTypeName;
        }

        public int getLocationId() {
            return locationId;
        }

        public void setLocationId(int locationId) {
            this.locationId = locationId;
        }

        public String getLocationAddr() {
            return locationAddr;
        }

        public void setLocationAddr(String locationAddr) {
            this.locationAddr = locationAddr;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        public String getLandPhone() {
            return landPhone;
        }

        public void setLandPhone(String landPhone) {
            this.landPhone = landPhone;
        }

        /**
         * Returns whatever was set, possibly null; no conversion to a number happens here.
         */
        public Object getCountryId() {
            return countryId;
        }

        public void setCountryId(Object countryId) {
            this.countryId = countryId;
        }

        public Object getTownId() {
            return townId;
        }

        public void setTownId(Object townId) {
            this.townId = townId;
        }

        public Object getVilageId() {
            return vilageId;
        }

        public void setVilageId(Object vilageId) {
            this.vilageId = vilageId;
        }

        /**
         * Like the other fault getters, returns the raw Object without unboxing.
         */
        public Object getFaultId() {
            return faultId;
        }

        public void setFaultId(Object faultId) {
            this.faultId = faultId;
        }

        public Object getFaultName() {
            return faultName;
        }

        public void setFaultName(Object faultName) {
            this.faultName = faultName;
        }

        public Object getFaultCode() {
            return faultCode;
        }

        public void setFaultCode(Object faultCode) {
            this.faultCode = faultCode;
        }

        /**
         * Object here, while NewRepairDetaiBean.DataBean holds faultDescribe as a String.
         */
        public Object getFaultDescribe() {
            return faultDescribe;
        }

        public void setFaultDescribe(Object faultDescribe) {
            this.faultDescribe = faultDescribe;
        }
    }
}
