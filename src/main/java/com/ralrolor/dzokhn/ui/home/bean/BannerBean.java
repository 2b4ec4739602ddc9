/*
 * Reads the banner response read-only: a success flag, a message and a list whose entries each
 * carry only a picture address, so the banner is built by walking data in order.
 */
package com.ralrolor.dzokhn.ui.home.bean;

import java.util.List;

/**
 * 首页广告图（/getIndexBanner）：data为图片地址列表
 */
public class BannerBean {
    private boolean sucess;
    private String message;
    private List<DataBean> data;

    public boolean isSucess() {
        return sucess;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pictureAddr;

        public String getPictureAddr() {
            return pictureAddr;
        }
    }
}
