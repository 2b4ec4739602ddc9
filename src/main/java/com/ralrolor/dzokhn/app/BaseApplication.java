/*
 * Sets up app-wide state when the process starts: the default pull-to-refresh header and footer, a
 * static instance, and an OkHttp client with a 15 s connect timeout and a 20 s read timeout,
 * handed to RxHttp. The "token" header is read from preferences as each request is assembled, so
 * setTokon and logout take effect on later requests without rebuilding the client.
 */
package com.ralrolor.dzokhn.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ralrolor.dzokhn.utils.SpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

import java.util.concurrent.TimeUnit;

/**
 * 应用入口：初始化网络请求，每个请求都在请求头"token"里带上本地保存的"tokon"。
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    static {
        // 下拉刷新、上拉加载的默认头部和尾部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null, and getContext throws, until this assignment has run.
        instance = this;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        RxHttpPlugins.init(client)
                .setOnParamAssembly(p -> p.addHeader("token", (String) SpUtils.get(this, "tokon", "")));
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public void setTokon(String tokon) {
        SpUtils.put(this, "tokon", tokon);
    }

    /**
     * 退出登录：清除本地保存的登录信息
     */
    public void logout(Activity activity) {
        // logout also clears auth and resets user_role to 0; the setTokon call then writes the
        // empty token again through the application context.
        SpUtils.put(activity, "tokon", "");
        SpUtils.put(activity, "auth", "");
        SpUtils.put(activity, "user_role", 0);
        setTokon("");
    }
}
