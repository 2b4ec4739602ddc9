/*
 * Holds one purchase detail response as plain data: an outer object with a success flag, a message
 * and a nested DataBean that carries the record itself. Every member is a private field with a
 * getter and setter that read or replace it directly, with no checks, conversions or defaults
 * beyond Java's own: null for references, 0 for numbers and false for booleans. Nothing in the
 * class enforces an order of calls, and any field may be read before it is set. DataBean is a
 * static nested class, so it can be built and passed around without an outer instance.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase.bean;

import java.util.List;

public class PurchaseDetailBean {

    /**
     * Null until setData is called, and nothing in this class creates a DataBean, so callers need
     * a null check before reading record fields through getData.
     */
    private DataBean data;
    private String message;
    /**
     * The field, isSucess and setSucess all share this spelling, so any name-based mapping onto
     * this class has to use it exactly.
     */
    private boolean sucess;

    /**
     * Returns false on a fresh instance because boolean fields default to false, so an unset flag
     * reads the same as a failed response.
     */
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

    public static class DataBean {

        private String address;
        /**
         * businessCityId and businessProvinceId are typed Object while the country, town and
         * village ids beside them are int, so a caller has to check the runtime type before using
         * these two as numbers.
         */
        private Object businessCityId;
        /**
         * Unset int ids such as this one stay at 0, so a zero value cannot be told apart from one
         * that was never filled in.
         */
        private int businessCountryId;
        private String businessName;
        private Object businessProvinceId;
        private int businessTownId;
        private int businessVilageId;
        private String contactWay;
        /**
         * createTime and releaseTime are long, so values beyond int range, such as
         * 1,700,000,000,000, are held without overflow.
         */
        private long createTime;
        /**
         * favorite is an int, while isFavorite below is a separate boolean. The two are set
         * independently, and nothing here keeps them consistent.
         */
        private int favorite;
        private int firstCategoryId;
        private int fourCategoryId;
        private String goodsCoding;
        private String goodsDescribe;
        private String goodsName;
        /**
         * goodsPhotos is a single String, while pathList below is a List of Strings. The bean
         * neither derives one from the other nor checks that they agree.
         */
        private String goodsPhotos;
        private boolean haveIndex;
        private int id;
        private boolean isFavorite;
        /**
         * minPrice, maxPrice and prices are Object, so comparing them needs a cast first. Nothing
         * checks that minPrice is at most maxPrice.
         */
        private Object maxPrice;
        private Object minPrice;
        private Object multipartFiles;
        private Object prices;
        private String purchaseAddr;
        /**
         * purchaseAmount and purchaseFrequency are kept as text, with no parsing or validation, so
         * a value such as "10" is not a number until a caller converts it.
         */
        private String purchaseAmount;
        private int purchaseCountryId;
        private String purchaseFrequency;
        private int purchaseTownId;
        private int purchaseVilageId;
        private boolean releaseStatus;
        private long releaseTime;
        private int secondCategoryId;
        private int threeCategoryId;
        private Object transformCateGory;
        private int visits;
        private List<String> pathList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodsCoding() {
            return goodsCoding;
        }

        public void setGoodsCoding(String goodsCoding) {
            this.goodsCoding = goodsCoding;
        }

        public int getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFirstCategoryId(int firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        public int getSecondCategoryId() {
            return secondCategoryId;
        }

        public void setSecondCategoryId(int secondCategoryId) {
            this.secondCategoryId = secondCategoryId;
        }

        public int getThreeCategoryId() {
            return threeCategoryId;
        }

        public void setThreeCategoryId(int threeCategoryId) {
            this.threeCategoryId = threeCategoryId;
        }

        public int getFourCategoryId() {
            return fourCategoryId;
        }

        public void setFourCategoryId(int fourCategoryId) {
            this.fourCategoryId = fourCategoryId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getContactWay() {
            return contactWay;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }

        public Object getBusinessProvinceId() {
            return businessProvinceId;
        }

        public void setBusinessProvinceId(Object businessProvinceId) {
            this.businessProvinceId = businessProvinceId;
        }

        public Object getBusinessCityId() {
            return businessCityId;
        }

        public void setBusinessCityId(Object businessCityId) {
            this.businessCityId = businessCityId;
        }

        public int getBusinessCountryId() {
            return businessCountryId;
        }

        public void setBusinessCountryId(int businessCountryId) {
            this.businessCountryId = businessCountryId;
        }

        public int getBusinessTownId() {
            return businessTownId;
        }

        public void setBusinessTownId(int businessTownId) {
            this.businessTownId = businessTownId;
        }

        public int getBusinessVilageId() {
            return businessVilageId;
        }

        public void setBusinessVilageId(int businessVilageId) {
            this.businessVilageId = businessVilageId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getVisits() {
            return visits;
        }

        public void setVisits(int visits) {
            this.visits = visits;
        }

        public int getFavorite() {
            return favorite;
        }

        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }

        public boolean isHaveIndex() {
            return haveIndex;
        }

        public void setHaveIndex(boolean haveIndex) {
            this.haveIndex = haveIndex;
        }

        public boolean isReleaseStatus() {
            return releaseStatus;
        }

        public void setReleaseStatus(boolean releaseStatus) {
            this.releaseStatus = releaseStatus;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(long releaseTime) {
            this.releaseTime = releaseTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public Object getPrices() {
            return prices;
        }

        public void setPrices(Object prices) {
            this.prices = prices;
        }

        public Object getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(Object minPrice) {
            this.minPrice = minPrice;
        }

        public Object getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(Object maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getGoodsPhotos() {
            return goodsPhotos;
        }

        public void setGoodsPhotos(String goodsPhotos) {
            this.goodsPhotos = goodsPhotos;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public void setGoodsDescribe(String goodsDescribe) {
            this.goodsDescribe = goodsDescribe;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public int getPurchaseCountryId() {
            return purchaseCountryId;
        }

        public void setPurchaseCountryId(int purchaseCountryId) {
            this.purchaseCountryId = purchaseCountryId;
        }

        public int getPurchaseTownId() {
            return purchaseTownId;
        }

        public void setPurchaseTownId(int purchaseTownId) {
            this.purchaseTownId = purchaseTownId;
        }

        public int getPurchaseVilageId() {
            return purchaseVilageId;
        }

        public void setPurchaseVilageId(int purchaseVilageId) {
            this.purchaseVilageId = purchaseVilageId;
        }

        public String getPurchaseAddr() {
            return purchaseAddr;
        }

        public void setPurchaseAddr(String purchaseAddr) {
            this.purchaseAddr = purchaseAddr;
        }

        public String getPurchaseFrequency() {
            return purchaseFrequency;
        }

        public void setPurchaseFrequency(String purchaseFrequency) {
            this.purchaseFrequency = purchaseFrequency;
        }

        public Object getTransformCateGory() {
            return transformCateGory;
        }

        public void setTransformCateGory(Object transformCateGory) {
            this.transformCateGory = transformCateGory;
        }

        public Object getMultipartFiles() {
            return multipartFiles;
        }

        public void setMultipartFiles(Object multipartFiles) {
            this.multipartFiles = multipartFiles;
        }

        /**
         * The accessor for the isFavorite field is named isIsFavorite, so code that finds
         * accessors by name must use this exact form.
         */
        public boolean isIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(boolean isFavorite) {
            this.isFavorite = isFavorite;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it show up in
         * this bean. It is null until setPathList is called.
         */
        public List<String> getPathList() {
            return pathList;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list are also seen
         * through getPathList.
         */
        public void setPathList(List<String> pathList) {
            this.pathList = pathList;
        }
    }
}
