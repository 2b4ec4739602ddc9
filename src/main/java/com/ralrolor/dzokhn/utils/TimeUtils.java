/*
 * Formats dates with Chinese-locale patterns and turns a past date into a relative label.
 */
package com.ralrolor.dzokhn.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    /**
     * 当前日期和星期，如 2020年01月01日 星期三
     */
    public static String getCurrentTimeByWeek() {
        return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(new Date());
    }

    public static String getTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static String getTimeTwo(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 发布时间：刚刚、几分钟前、几小时前、几天前，超过30天显示日期
     */
    public static String getTimeLine(Date date) {
        // Counts whole minutes elapsed. For example, 150 minutes gives 2 hours ago and 3000
        // minutes gives 2 days ago; from 43200 minutes (30 days) on, the plain date is shown. A
        // future date gives a negative count and falls into the first branch.
        long diff = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (diff < 1) {
            return "刚刚";
        } else if (diff < 60) {
            return diff + "分钟前";
        } else if (diff < 60 * 24) {
            return diff / 60 + "小时前";
        } else if (diff < 60 * 24 * 30) {
            return diff / 60 / 24 + "天前";
        }
        return getTimeTwo(date.getTime());
    }
}
