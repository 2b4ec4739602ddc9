/*
 * Carries one inspection submission: the device number, the location as name-and-code pairs from
 * province to village, the device, the owner, the alarm state, photos and creation info. For an
 * existing device the lookup returns this same type. The owner and location fields already present
 * are kept, and only the alarm fields are overwritten before the object goes back out. Names have
 * getters so the form can show them; codes, alarm fields and photos can only be set.
 */
package com.ralrolor.dzokhn.ui.home.gas.bean;

import java.util.List;

/**
 * 巡检提交：新设备由表单填写，已有设备把查到的数据改写报警信息后再提交
 */
public class GasPollingBean {
    /**
     * Set-only: written before submission and never read back here.
     */
    private String deviceNum;//表号或报警器编号
    /**
     * Each level pairs a name with a code, and only the name has a getter.
     */
    private String proName;
    private String proCode;
    private String cityName;
    private String cityCode;
    private String countyName;
    private String countyCode;
    private String townName;
    private String townCode;
    private String villageName;
    private String villageCode;
    private String address;//补充地址
    /**
     * Type and brand are plain text, matching the label-only type and brand dictionaries.
     */
    private String deviceType;
    private String deviceBrand;
    private String userName;
    private String userPhone;
    private String cardId;//身份证号
    /**
     * Takes the dictSort of the chosen status entry; for example, an entry whose dictSort is 2
     * gives 2. If it is never set, it stays 0.
     */
    private int alarmReason;//设备状态的dictSort
    private String alarmDescription;//异常描述
    /**
     * Set with createTime before submission; as ints, any unset value goes out as 0.
     */
    private int createType;
    private int orderStatus;
    private String createTime;
    /**
     * Holds photo addresses; if it is never set, it stays null.
     */
    private List<String> files;//照片地址

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setAlarmReason(int alarmReason) {
        this.alarmReason = alarmReason;
    }

    public void setAlarmDescription(String alarmDescription) {
        this.alarmDescription = alarmDescription;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
