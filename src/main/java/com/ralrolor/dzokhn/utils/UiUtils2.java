/*
 * Parses JSON array text into a list of AreaJsonBean with Gson. The anonymous TypeToken keeps the
 * element type, which erasure would otherwise lose.
 */
package com.ralrolor.dzokhn.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrolor.dzokhn.ui.home.location.bean.AreaJsonBean;

import java.util.ArrayList;

/**
 * 地区json解析
 */
public class UiUtils2 {

    /**
     * area.json的文本解析为省列表
     */
    public static ArrayList<AreaJsonBean> parseData(String result) {
        return new Gson().fromJson(result, new TypeToken<ArrayList<AreaJsonBean>>() {
        }.getType());
    }
}
