/*
 * Read-only wrapper for a page of purchases: a success flag and a data object whose records list
 * describes one purchase request each, from goods name and photo to amount, address, buyer and
 * release time.
 */
package com.ralrolor.dzokhn.ui.home.supply.purchase.bean;

import java.util.List;

/**
 * 采购分页列表
 */
public class PurchaseBean {
    private boolean sucess;
    /**
     * No message field is mapped, so a failure shows only as isSucess being false. data and
     * records may be null and need checks before use.
     */
    private DataBean data;

    public boolean isSucess() {
        return sucess;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            private String goodsName;
            private String goodsPhotos;
            private String purchaseAmount;
            private String frequency;
            private String purchaseAddr;
            private String purchaseRequire;
            private String address;
            private String businessName;
            /**
             * Kept as a raw long with no conversion here. The amount and frequency are Strings and
             * are shown as sent.
             */
            private long releaseTime;

            public int getId() {
                return id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPhotos() {
                return goodsPhotos;
            }

            public String getPurchaseAmount() {
                return purchaseAmount;
            }

            public String getFrequency() {
                return frequency;
            }

            public String getPurchaseAddr() {
                return purchaseAddr;
            }

            public String getPurchaseRequire() {
                return purchaseRequire;
            }

            public String getAddress() {
                return address;
            }

            public String getBusinessName() {
                return businessName;
            }

            public long getReleaseTime() {
                return releaseTime;
            }
        }
    }
}
