/*
 * Write-only form of a reporter's details, built through setters before it is turned into JSON.
 * There are no getters, so the values are only ever read by reflection.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.bean;

/**
 * 新增/修改报修人信息，转成json提交；id只在修改时设置，check只在新增时设置（未设置的字段不提交）
 */
public class AddPeopleInfoBean {
    /**
     * A boxed Long, so it stays null until setId runs. setId takes a primitive long and boxes it.
     */
    private Long id;
    private String name;
    private String phone;
    private String idCard;
    /**
     * A primitive, so it holds 0 rather than being absent whenever setTableSuffix is never called.
     */
    private int tableSuffix;
    private String areaLongcode;
    private String province;
    private String city;
    private String county;
    private String town;
    private String village;
    /**
     * A boxed Boolean like id, so it stays null until setCheck is called.
     */
    private Boolean check;

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setTableSuffix(int tableSuffix) {
        this.tableSuffix = tableSuffix;
    }

    public void setAreaLongcode(String areaLongcode) {
        this.areaLongcode = areaLongcode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
