/*
 * Holds a response with a success flag, a message and one nested DataBean record. The record
 * carries name, ID card, country, town and village IDs and names, address, heat area, phones,
 * location, a confirm flag and a remould name and ID. Reading or writing a field has no other
 * effect.
 */
package com.ralrolor.dzokhn.ui.home.activation.bean;

public class NewAcvationBean {

    /**
     * Success flag of the response; a caller reads message when it is false.
     */
    private boolean sucess;
    private String message;
    /**
     * Nested record; null until set, so callers check it before reading its fields.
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
     * One record whose getters and setters each read or write only their own field.
     */
    public static class DataBean {

        /**
         * Most fields here are typed Object, so a caller must check the runtime type, or use
         * toString, before treating a value as text or a number; each one is null until set.
         */
        private Object name;
        private Object idCard;
        private Object countryId;
        private Object countryName;
        private Object townId;
        private Object townName;
        private Object vilageId;
        private Object vilageName;
        private Object detailAddr;
        private Object heatArea;
        private Object telPhone;
        private Object code;
        private Object landPhone;
        /**
         * Primitive boolean, so it reads false when never set; a missing value cannot be told
         * apart from an explicit false.
         */
        private boolean haveConfirm;
        /**
         * One of the few fields typed String, together with remouldName and remouldId, so these
         * can be read as text without a cast.
         */
        private String id;
        private Object locationId;
        private Object locationAddr;
        /**
         * Name and ID of the remould entry tied to this record; each pair is read and set
         * independently.
         */
        private String remouldName;
        private String remouldId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isHaveConfirm() {
            return haveConfirm;
        }

        public void setHaveConfirm(boolean haveConfirm) {
            this.haveConfirm = haveConfirm;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public Object getCountryId() {
            return countryId;
        }

        public void setCountryId(Object countryId) {
            this.countryId = countryId;
        }

        public Object getCountryName() {
            return countryName;
        }

        public void setCountryName(Object countryName) {
            this.countryName = countryName;
        }

        public Object getTownId() {
            return townId;
        }

        public void setTownId(Object townId) {
            this.townId = townId;
        }

        public Object getTownName() {
            return townName;
        }

        public void setTownName(Object townName) {
            this.townName = townName;
        }

        public Object getVilageId() {
            return vilageId;
        }

        public void setVilageId(Object vilageId) {
            this.vilageId = vilageId;
        }

        public Object getVilageName() {
            return vilageName;
        }

        public void setVilageName(Object vilageName) {
            this.vilageName = vilageName;
        }

        public Object getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(Object detailAddr) {
            this.detailAddr = detailAddr;
        }

        public Object getHeatArea() {
            return heatArea;
        }

        public void setHeatArea(Object heatArea) {
            this.heatArea = heatArea;
        }

        public Object getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(Object telPhone) {
            this.telPhone = telPhone;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getLandPhone() {
            return landPhone;
        }

        public void setLandPhone(Object landPhone) {
            this.landPhone = landPhone;
        }

        public Object getLocationId() {
            return locationId;
        }

        public void setLocationId(Object locationId) {
            this.locationId = locationId;
        }

        public Object getLocationAddr() {
            return locationAddr;
        }

        public void setLocationAddr(Object locationAddr) {
            this.locationAddr = locationAddr;
        }

        public String getRemouldName() {
            return remouldName;
        }

        public void setRemouldName(String remouldName) {
            this.remouldName = remouldName;
        }

        public String getRemouldId() {
            return remouldId;
        }

        public void setRemouldId(String remouldId) {
            this.remouldId = remouldId;
        }
    }
}
