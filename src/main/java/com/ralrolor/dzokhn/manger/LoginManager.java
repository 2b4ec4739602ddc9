/*
 * Reads the "tokon" preference with an empty default, so a missing, empty or whitespace-only value
 * means logged out.
 */
package com.ralrolor.dzokhn.manger;

import android.content.Context;

import com.ralrolor.dzokhn.utils.StringUtils;
import com.ralrolor.dzokhn.utils.SpUtils;

/**
 * 登录状态：本地保存了"tokon"即为已登录
 */
public class LoginManager {

    public static boolean isLogin(Context context) {
        return StringUtils.isNotBlank(SpUtils.get(context, "tokon", ""));
    }
}
