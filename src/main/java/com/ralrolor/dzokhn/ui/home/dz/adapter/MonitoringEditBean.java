/*
 * Builds one complaint for submission. The form fills it only through setters: type, title, text,
 * contact, area by name and long code, visibility, and the subject fields of the chosen type.
 * Nothing is read back in code; the whole object is serialized as it is.
 */
package com.ralrolor.dzokhn.ui.home.dz.adapter;

/**
 * 提交投诉，转成json放在"json"字段：openFlag 1公开 2不公开；
 * gasCompanyId燃气公司、equipTypeId设备厂家、brand/deviceType报警器品牌型号和类型，按投诉类型填写
 */
public class MonitoringEditBean {
    private int sentimentTypeId;
    private String title;
    private String details;
    private String name;
    private String phone;
    /**
     * The area goes out both as a display name with its long code and as separate level names from
     * province to village.
     */
    private String areaName;
    private String areaLongcode;
    private String province;
    private String city;
    private String county;
    private String town;
    private String village;
    /**
     * An unset int stays 0, which is neither public nor private, so set it on every submission.
     */
    private int openFlag;
    /**
     * Subject fields that the chosen type does not use keep 0 or null; for example, a type 2
     * complaint fills only gasCompanyId.
     */
    private int gasCompanyId;
    private int equipTypeId;
    private String brand;
    private String deviceType;

    public void setSentimentTypeId(int sentimentTypeId) {
        this.sentimentTypeId = sentimentTypeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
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

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public void setGasCompanyId(int gasCompanyId) {
        this.gasCompanyId = gasCompanyId;
    }

    public void setEquipTypeId(int equipTypeId) {
        this.equipTypeId = equipTypeId;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
