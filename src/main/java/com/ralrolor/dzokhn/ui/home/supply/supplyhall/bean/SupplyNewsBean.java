/*
 * Read-only wrapper for a list of short item summaries. One DataBean shape serves supply, purchase
 * and recommended entries, so any field a given entry lacks reads null.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean;

import java.util.List;

/**
 * 供需大厅首页的供应、采购、推荐列表
 */
public class SupplyNewsBean {
    private boolean sucess;
    private List<DataBean> data;

    public boolean isSucess() {
        return sucess;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String goodsName;
        private String goodsPhotos;
        private String minPrice;
        private String purchaseAmount;
        private String address;

        public int getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPhotos() {
            return goodsPhotos;
        }

        /**
         * goodsPhotos and address are the only writable fields, so they are the only ones a caller
         * can rewrite after parsing; minPrice and purchaseAmount stay as sent.
         */
        public void setGoodsPhotos(String goodsPhotos) {
            this.goodsPhotos = goodsPhotos;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
