/*
 * Holds one inspection record as read from the detail response and is reused as the repair
 * submission. Record fields have getters only. Just the repair description and the repair photo
 * list have setters, so a repair changes those two and sends the rest back as received.
 */
package com.ralrolor.dzokhn.ui.home.gas.bean;

import java.util.List;

/**
 * 巡检记录详情，维修时加上维修描述与照片整体提交
 */
public class GasRepairBean {
    /**
     * It has no accessor, so it keeps its parsed value and goes back unchanged, which ties the
     * repair to its record.
     */
    private int id;//巡检记录id，维修提交时带回
    private String deviceNum;
    private String proName;
    private String cityName;
    private String countyName;
    private String townName;
    private String villageName;
    private String address;
    private String deviceType;
    private String deviceBrand;
    private String userName;
    private String userPhone;
    private String cardId;
    /**
     * The alarm state arrives here as text, not as the int dictSort used when inspecting.
     */
    private String alarmReasonName;
    private String alarmDescription;
    private String createTime;
    /**
     * Inspection photos are kept apart from repair photos, so both sets can be shown.
     */
    private List<String> files;//巡检照片
    private String repairDescription;//维修描述
    /**
     * Read-only: the repair time can be shown but is never set in code.
     */
    private String repairTime;
    private List<String> repairPhotoList;//维修照片

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getProName() {
        return proName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getTownName() {
        return townName;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCardId() {
        return cardId;
    }

    public String getAlarmReasonName() {
        return alarmReasonName;
    }

    public String getAlarmDescription() {
        return alarmDescription;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getRepairDescription() {
        return repairDescription;
    }

    public void setRepairDescription(String repairDescription) {
        this.repairDescription = repairDescription;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public List<String> getRepairPhotoList() {
        return repairPhotoList;
    }

    public void setRepairPhotoList(List<String> repairPhotoList) {
        this.repairPhotoList = repairPhotoList;
    }
}
