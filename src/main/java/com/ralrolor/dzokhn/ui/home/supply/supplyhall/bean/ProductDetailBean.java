/*
 * Wraps the detail of one item: a success flag, a message, and a DataBean holding the name,
 * contact, address, description, seller, price and image lists, and two flags.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean;

import java.util.List;

/**
 * 供应或农技信息详情，也作为收藏切换的返回(只读sucess与message)
 */
public class ProductDetailBean {
    /**
     * When this type parses a reply that has no data, getData returns null, so read sucess and
     * message first.
     */
    private boolean sucess;
    private String message;
    private DataBean data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String goodsName;
        private String contactWay;
        private String address;
        private String goodsDescribe;
        private String businessName;
        /**
         * Prices and image paths are separate String lists, and nothing here ties their lengths
         * together.
         */
        private List<String> priceList;
        private List<String> pathList;
        /**
         * Both flags default to false when absent.
         */
        private boolean favorite;
        private boolean releaseStatus;

        public String getGoodsName() {
            return goodsName;
        }

        public String getContactWay() {
            return contactWay;
        }

        public String getAddress() {
            return address;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public String getBusinessName() {
            return businessName;
        }

        public List<String> getPriceList() {
            return priceList;
        }

        public List<String> getPathList() {
            return pathList;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public boolean isReleaseStatus() {
            return releaseStatus;
        }
    }
}
