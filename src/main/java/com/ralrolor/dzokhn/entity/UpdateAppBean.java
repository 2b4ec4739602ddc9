/*
 * Version-check response: a success flag, a message, and a nested DataBean with the new version
 * code, its description and whether the update is mandatory. Check getData for null before reading
 * from it.
 */
package com.ralrolor.dzokhn.entity;

/**
 * 版本检查：有新版本时data不为空
 */
public class UpdateAppBean {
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
        private int versionCode;
        private String versionDescribe;
        private boolean mustUpdate;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionDescribe() {
            return versionDescribe;
        }

        public boolean isMustUpdate() {
            return mustUpdate;
        }
    }
}
