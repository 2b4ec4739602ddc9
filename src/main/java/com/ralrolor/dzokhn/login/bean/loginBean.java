/*
 * Response holder that doubles as an event. The no-argument constructor serves parsers, while the
 * message constructor builds an event that carries only a message and leaves sucess false and data
 * null.
 */
package com.ralrolor.dzokhn.login.bean;

/**
 * 注册返回，也作登录相关事件：message 为登录页的来源码（如"11"来自我的）
 */
public class loginBean {
    private boolean sucess;
    private String message;
    private DataBean data;

    public loginBean() {
    }

    public loginBean(String message) {
        this.message = message;
    }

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
        private String redisKey;

        public String getRedisKey() {
            return redisKey;
        }
    }
}
