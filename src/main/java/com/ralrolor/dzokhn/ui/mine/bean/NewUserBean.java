/*
 * Holds the personal-data response: one nested DataBean with nickname, name, phone and head
 * picture text. There are getters only, and nothing in this class assigns the fields.
 */
package com.ralrolor.dzokhn.ui.mine.bean;

/**
 * 个人资料（/user/getPersonalData）：昵称、姓名、手机号、头像
 */
public class NewUserBean {
    /**
     * Null unless assigned, so check it before calling the DataBean getters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String nickName;
        private String name;
        private String phone;
        private String headPicture;

        public String getNickName() {
            return nickName;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadPicture() {
            return headPicture;
        }
    }
}
