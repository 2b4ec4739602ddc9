/*
 * Read-only wrapper for a paged item list. data holds a total count and the records of the current
 * page, each a compact summary of one listing: name, photo, lowest price, time, seller and
 * address.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean;

import java.util.List;

/**
 * 供应、农技信息分页列表，也用于收藏与浏览记录(id为记录id，goodsId为商品id，disabled为已失效)
 */
public class SupplyListBean {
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
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * Two separate int ids. Each reads 0 when the reply omits it, so a goodsId of 0 means
             * no item id was sent.
             */
            private int id;
            private int goodsId;
            private String goodsName;
            private String goodsPhotos;
            /**
             * minPrice is a String, so it is shown as sent and must be parsed before any numeric
             * comparison; releaseTime is a raw long.
             */
            private String minPrice;
            private long releaseTime;
            private String businessName;
            private String address;
            /**
             * Defaults to false when absent, so a record counts as valid unless the reply marks
             * it.
             */
            private boolean disabled;

            public int getId() {
                return id;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPhotos() {
                return goodsPhotos;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public long getReleaseTime() {
                return releaseTime;
            }

            public String getBusinessName() {
                return businessName;
            }

            public String getAddress() {
                return address;
            }

            public boolean isDisabled() {
                return disabled;
            }
        }
    }
}
