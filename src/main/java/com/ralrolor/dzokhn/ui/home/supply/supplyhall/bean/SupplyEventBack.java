/*
 * Event sent from a filter popup. The one-argument constructor leaves id at 0 and name null, and
 * that is how closing without a choice is told apart from a selection.
 */
package com.ralrolor.dzokhn.ui.home.supply.supplyhall.bean;

/**
 * 筛选弹窗回调：code 1产地，2分类，3排序；id为0表示全部；只有code时表示关闭弹窗未选择
 */
public class SupplyEventBack {
    private int code;
    private int id;
    private String name;

    public SupplyEventBack(int code) {
        this.code = code;
    }

    public SupplyEventBack(int code, int id, String name) {
        this.code = code;
        this.id = id;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
