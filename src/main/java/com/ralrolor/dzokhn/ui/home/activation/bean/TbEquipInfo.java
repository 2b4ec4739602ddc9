/*
 * Holds a device edit request: an ID, installer name and phone, remould and device type IDs, a
 * device code, a brand and a list of file strings. It implements Serializable, so it can be
 * written with Java serialization or put into an Android Bundle as a whole.
 */
package com.ralrolor.dzokhn.ui.home.activation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备修改请求
 * */

public class TbEquipInfo implements Serializable {
    /**
     * Serialization writes this list too, so the List implementation stored here must itself be
     * serializable or writing the object fails.
     */
    private List<String> files;//装机信息	list
    /**
     * Boxed Integer, so an unset ID stays null and can be told apart from 0.
     */
    private Integer id;//Id	integer(int32)
    private String installPerson;//安装人员	string
    private String installerPhone;//安装人员电话	string
    private String remouldTypeId;//改造类型ID	string
    private String equipTypeId;//设备类型ID	string
    private String equipCoding;//设备编码	string
    private String equipBrand;//设备品牌	string

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInstallPerson() {
        return installPerson;
    }

    public void setInstallPerson(String installPerson) {
        this.installPerson = installPerson;
    }

    public String getInstallerPhone() {
        return installerPhone;
    }

    public void setInstallerPhone(String installerPhone) {
        this.installerPhone = installerPhone;
    }

    public String getRemouldTypeId() {
        return remouldTypeId;
    }

    public void setRemouldTypeId(String remouldTypeId) {
        this.remouldTypeId = remouldTypeId;
    }

    public String getEquipTypeId() {
        return equipTypeId;
    }

    public void setEquipTypeId(String equipTypeId) {
        this.equipTypeId = equipTypeId;
    }

    public String getEquipCoding() {
        return equipCoding;
    }

    public void setEquipCoding(String equipCoding) {
        this.equipCoding = equipCoding;
    }

    public String getEquipBrand() {
        return equipBrand;
    }

    public void setEquipBrand(String equipBrand) {
        this.equipBrand = equipBrand;
    }
}
