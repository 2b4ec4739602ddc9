/*
 * Null and emptiness checks. isNotBlank accepts any object and tests its toString text, so, for
 * example, an Integer 0 counts as not blank.
 */
package com.ralrolor.dzokhn.utils;

/**
 * 字符串判空
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * null、空串或只有空白
     */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isNotBlank(Object o) {
        return o != null && !isBlank(o.toString());
    }
}
