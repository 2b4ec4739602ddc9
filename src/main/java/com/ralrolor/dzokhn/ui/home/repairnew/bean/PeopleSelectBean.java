/*
 * Carries one id; it has no setter, so it stays 0 unless set reflectively.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

/**
 * 选中某个报修人的事件
 */
public class PeopleSelectBean {
    private int id;

    public int getId() {
        return id;
    }
}
