/*
 * Read-only name and longcode pair. It has no setters or constructor, so its fields can only be
 * filled reflectively.
 */
package com.ralrolor.dzokhn.ui.home.location.bean;

/**
 * 乡镇或村：名称与区划编码longcode
 */
public class CunBean {
    private String name;
    private String longcode;

    public String getName() {
        return name;
    }

    public String getLongcode() {
        return longcode;
    }
}
