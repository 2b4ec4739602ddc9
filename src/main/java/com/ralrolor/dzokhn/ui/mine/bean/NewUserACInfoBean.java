/*
 * Holds the result of one request as plain mutable objects: an outer wrapper with a status flag
 * and message, a DataBean of identity, address and phone fields, and under it a list of
 * EquipInfoListBean records. No class here validates or converts anything. Each setter stores its
 * argument as given, and each getter returns the stored value or reference, so whatever fills the
 * beans decides their content. Primitive fields start at 0 or false and object fields at null
 * until a setter runs, so callers must tell a missing value from a real zero themselves.
 */
package com.ralrolor.dzokhn.ui.mine.bean;

import java.util.List;

/**
 * Outer wrapper. data stays null unless setData ran, so a response with sucess false and no
 * payload gives callers a null from getData.
 */
public class NewUserACInfoBean {

    /**
     * Kept under the spelling sucess, so its accessors are isSucess and setSucess. It is false
     * until set.
     */
    private boolean sucess;
    private String message;
    /**
     * Null until setData is called, and nothing here clears it or checks it against sucess.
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
     * Static nested class, so it can be created without an outer NewUserACInfoBean instance, and
     * it holds no link back to the wrapper.
     */
    public static class DataBean {

        /**
         * Ids here are int, so an id that was never set reads as 0, not null, and looks the same
         * as a real id of 0.
         */
        private int id;
        private String name;
        private String idCard;
        private int countryId;
        /**
         * countryName, townName, vilageName and tranAddress are typed Object while their matching
         * ids are int. A caller has to check for null and the runtime type before treating one as
         * text.
         */
        private Object countryName;
        private int townId;
        private Object townName;
        /**
         * Spelled vilage, and the accessors keep that spelling as getVilageId and getVilageName.
         */
        private int vilageId;
        private Object vilageName;
        private Object tranAddress;
        private String detailAddr;
        /**
         * Kept as a String, so a caller that needs a number must parse it, and an empty or
         * non-numeric value passes through unchanged.
         */
        private String heatArea;
        private String telPhone;
        private String landPhone;
        private int locationId;
        private String locationAddr;
        private int remouldTypeId;
        /**
         * Null until setEquipInfoList runs, and it may also be an empty list, so loops over it
         * need a null check first.
         */
        private List<EquipInfoListBean> equipInfoList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public Object getCountryName() {
            return countryName;
        }

        public void setCountryName(Object countryName) {
            this.countryName = countryName;
        }

        public int getTownId() {
            return townId;
        }

        public void setTownId(int townId) {
            this.townId = townId;
        }

        public Object getTownName() {
            return townName;
        }

        public void setTownName(Object townName) {
            this.townName = townName;
        }

        public int getVilageId() {
            return vilageId;
        }

        public void setVilageId(int vilageId) {
            this.vilageId = vilageId;
        }

        public Object getTranAddress() {
            return tranAddress;
        }

        public void setTranAddress(Object tranAddress) {
            this.tranAddress = tranAddress;
        }

        public String getDetailAddr() {
            return detailAddr;
        }

        public void setDetailAddr(String detailAddr) {
            this.detailAddr = detailAddr;
        }

        public String getHeatArea() {
            return heatArea;
        }

        public void setHeatArea(String heatArea) {
            this.heatArea = heatArea;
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

        public int getRemouldTypeId() {
            return remouldTypeId;
        }

        public void setRemouldTypeId(int remouldTypeId) {
            this.remouldTypeId = remouldTypeId;
        }

        public Object getVilageName() {
            return vilageName;
        }

        public void setVilageName(Object vilageName) {
            this.vilageName = vilageName;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * bean.
         */
        public List<EquipInfoListBean> getEquipInfoList() {
            return equipInfoList;
        }

        /**
         * Keeps the caller's list by reference, so later changes the caller makes to that list
         * show up here.
         */
        public void setEquipInfoList(List<EquipInfoListBean> equipInfoList) {
            this.equipInfoList = equipInfoList;
        }

        /**
         * Also static, nested under DataBean. Each item has its own remouldTypeId next to the
         * DataBean one, and nothing here keeps the two in step.
         */
        public static class EquipInfoListBean {

            private int id;
            /**
             * Plain int, and nothing in these classes checks it against DataBean.id.
             */
            private int equipUserId;
            private String installPerson;
            private int remouldTypeId;
            private String gasMeter;
            private String electricMeter;
            private int equipTypeId;
            private String equipCoding;
            /**
             * A single String, not a list, so more than one entry would have to be packed into it
             * and split by the caller.
             */
            private String photos;
            /**
             * files, tbEquipUser and the three name fields below are typed Object, so their shape
             * is whatever was stored and must be checked before a cast.
             */
            private Object files;
            /**
             * equipBrand is an int while equipBrandName is a separate Object, and the same holds
             * for equipTypeId and equipTypeName. Setting one never updates the other.
             */
            private int equipBrand;
            private String reformYear;
            /**
             * A long with no unit attached in this class, and 0 when never set.
             */
            private long activateDate;
            /**
             * Exposed through isComplete, and false when never set.
             */
            private boolean complete;
            private String coord;
            /**
             * The boolean accessor adds an is prefix in front of the name, which gives
             * isHasLinkUser.
             */
            private boolean hasLinkUser;
            private String cardName;
            private String cardIdCard;
            private Object tbEquipUser;
            private Object remouldTypeName;
            private Object equipTypeName;
            private Object equipBrandName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getEquipUserId() {
                return equipUserId;
            }

            public void setEquipUserId(int equipUserId) {
                this.equipUserId = equipUserId;
            }

            public String getInstallPerson() {
                return installPerson;
            }

            public void setInstallPerson(String installPerson) {
                this.installPerson = installPerson;
            }

            public int getRemouldTypeId() {
                return remouldTypeId;
            }

            public void setRemouldTypeId(int remouldTypeId) {
                this.remouldTypeId = remouldTypeId;
            }

            public String getGasMeter() {
                return gasMeter;
            }

            public void setGasMeter(String gasMeter) {
                this.gasMeter = gasMeter;
            }

            public String getElectricMeter() {
                return electricMeter;
            }

            public void setElectricMeter(String electricMeter) {
                this.electricMeter = electricMeter;
            }

            public int getEquipTypeId() {
                return equipTypeId;
            }

            public void setEquipTypeId(int equipTypeId) {
                this.equipTypeId = equipTypeId;
            }

            public String getEquipCoding() {
                return equipCoding;
            }

            public void setEquipCoding(String equipCoding) {
                this.equipCoding = equipCoding;
            }

            public String getPhotos() {
                return photos;
            }

            public void setPhotos(String photos) {
                this.photos = photos;
            }

            public Object getFiles() {
                return files;
            }

            public void setFiles(Object files) {
                this.files = files;
            }

            public int getEquipBrand() {
                return equipBrand;
            }

            public void setEquipBrand(int equipBrand) {
                this.equipBrand = equipBrand;
            }

            public String getReformYear() {
                return reformYear;
            }

            public void setReformYear(String reformYear) {
                this.reformYear = reformYear;
            }

            public long getActivateDate() {
                return activateDate;
            }

            public void setActivateDate(long activateDate) {
                this.activateDate = activateDate;
            }

            public boolean isComplete() {
                return complete;
            }

            public void setComplete(boolean complete) {
                this.complete = complete;
            }

            public String getCoord() {
                return coord;
            }

            public void setCoord(String coord) {
                this.coord = coord;
            }

            public boolean isHasLinkUser() {
                return hasLinkUser;
            }

            public void setHasLinkUser(boolean hasLinkUser) {
                this.hasLinkUser = hasLinkUser;
            }

            public String getCardName() {
                return cardName;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public String getCardIdCard() {
                return cardIdCard;
            }

            public void setCardIdCard(String cardIdCard) {
                this.cardIdCard = cardIdCard;
            }

            public Object getTbEquipUser() {
                return tbEquipUser;
            }

            public void setTbEquipUser(Object tbEquipUser) {
                this.tbEquipUser = tbEquipUser;
            }

            public Object getRemouldTypeName() {
                return remouldTypeName;
            }

            public void setRemouldTypeName(Object remouldTypeName) {
                this.remouldTypeName = remouldTypeName;
            }

            public Object getEquipTypeName() {
                return equipTypeName;
            }

            public void setEquipTypeName(Object equipTypeName) {
                this.equipTypeName = equipTypeName;
            }

            public Object getEquipBrandName() {
                return equipBrandName;
            }

            public void setEquipBrandName(Object equipBrandName) {
                this.equipBrandName = equipBrandName;
            }
        }
    }
}
