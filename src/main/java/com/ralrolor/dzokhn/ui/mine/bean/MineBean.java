/*
 * Read-only wrapper for the profile screen's data: a success flag, a message, and one DataBean
 * with a nickname, a picture, a phone number, two boolean flags and a favourite count.
 */
package com.ralrolor.dzokhn.ui.mine.bean;

/**
 * 我的页信息（/user/getMine）：昵称、头像、手机号、是否维修工、是否有设备、收藏数
 */
public class MineBean {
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
        private String nickName;
        private String headPicture;
        private String phone;
        /**
         * Both flags default to false and favoriteNum to 0 when absent, so a missing value looks
         * the same as "no" or "none".
         */
        private boolean isWorker;
        private boolean haveEquip;
        private int favoriteNum;

        public String getNickName() {
            return nickName;
        }

        public String getHeadPicture() {
            return headPicture;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isIsWorker() {
            return isWorker;
        }

        public boolean isHaveEquip() {
            return haveEquip;
        }

        public int getFavoriteNum() {
            return favoriteNum;
        }
    }
}
