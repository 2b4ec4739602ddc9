/*
 * Collects, for one activation request, a householder's identity and contact details, an address
 * from province down to village, the heating area, a meter number and a device list. The form
 * fills the object through setters and then serializes it. No getter reads a value back, and
 * Serializable also lets the object travel in an Intent or Bundle.
 */
package com.ralrolor.dzokhn.ui.home.activation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备激活请求：户主信息与设备列表，以json字段提交
 */
public class TbEquipUserVo implements Serializable {
    private String name;//户主姓名
    private String idCard;//身份证号
    /**
     * The address levels from province to village are held as names; the village's code goes
     * separately in locationLongCode.
     */
    private String province;
    private String city;
    private String countryName;
    private String townName;
    private String vilageName;
    private String locationLongCode;//村的长编码
    private String detailAddr;//地址
    /**
     * The area is kept as text, so the entered value goes out without any numeric check or
     * conversion here.
     */
    private String heatArea;//采暖面积
    private String telPhone;//手机号
    private String code;//验证码
    private String landPhone;//座机号
    private String tableSuffix;
    private String meterNumber;//电表号或燃气表号
    /**
     * One request can carry any number of devices; if it is never set, the list stays null.
     */
    private List<TbEquipInfo> equipInfos;

    public void setName(String name) {
        this.name = name;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setVilageName(String vilageName) {
        this.vilageName = vilageName;
    }

    public void setLocationLongCode(String locationLongCode) {
        this.locationLongCode = locationLongCode;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setHeatArea(String heatArea) {
        this.heatArea = heatArea;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLandPhone(String landPhone) {
        this.landPhone = landPhone;
    }

    public void setTableSuffix(String tableSuffix) {
        this.tableSuffix = tableSuffix;
    }

    public void setMeterNumber(String meterNumber) {
        this.meterNumber = meterNumber;
    }

    public void setEquipInfos(List<TbEquipInfo> equipInfos) {
        this.equipInfos = equipInfos;
    }
}
