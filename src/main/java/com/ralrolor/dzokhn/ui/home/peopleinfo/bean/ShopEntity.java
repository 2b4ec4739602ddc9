/*
 * Read-only goods reply. Its data object carries a list of price entries, each pairing a selectID
 * with a specification text, and unlike its neighbours it has no code or message.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

import java.util.List;

/**
 * 商品及其规格价格
 */
public class ShopEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsPricesVosBean> goodsPricesVos;

        public List<GoodsPricesVosBean> getGoodsPricesVos() {
            return goodsPricesVos;
        }

        public static class GoodsPricesVosBean {
            private int selectID;
            private String specification;

            public int getSelectID() {
                return selectID;
            }

            public String getSpecification() {
                return specification;
            }
        }
    }
}
