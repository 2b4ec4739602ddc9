/*
 * Login response holder: a success flag, a message, and a nested DataBean with the token, an auth
 * string and an int role code, all read through getters.
 */
package com.ralrolor.dzokhn.login.bean;

/**
 * 登录返回：token、auth 与角色 code
 */
public class NewLoginBean {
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
        private String token;
        private String auth;
        private int code;

        public String getToken() {
            return token;
        }

        public String getAuth() {
            return auth;
        }

        public int getCode() {
            return code;
        }
    }
}
