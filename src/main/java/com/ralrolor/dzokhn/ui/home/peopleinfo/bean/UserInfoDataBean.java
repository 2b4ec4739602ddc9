/*
 * Models one user's info record as Gson reads it from JSON: identity and contact fields, heating
 * area, address codes and names, and a list of equipment entries held as TequipmentInfoListBean
 * objects. Gson fills fields by reflection, using the @SerializedName keys, or the field name
 * where no annotation is given. The getters and setters let other code read or rebuild the record.
 * Both classes implement Serializable, so a whole record, list included, can go through Java
 * serialization. Numeric ids are int, while timestamps are kept as strings without parsing.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfoDataBean implements Serializable {
	/**
	 * With Gson, an int field whose key is missing keeps its default 0, so a pId of 0 can mean the
	 * key was absent.
	 */
	@SerializedName("pId")
	private int pId;
	@SerializedName("userId")
	private int userId;
	@SerializedName("id")
	private int id;
	@SerializedName("equipNum")
	private int equipNum;
	/**
	 * version and createBy are Object, so Gson picks the Java type from the JSON value; for
	 * example, a string stays a String, any number becomes a Double, and an object becomes a map.
	 */
	@SerializedName("version")
	private Object version;
	@SerializedName("createBy")
	private Object createBy;
	/**
	 * createTime, updateTime and updateBy are kept as raw strings; nothing here parses them.
	 */
	@SerializedName("createTime")
	private String createTime;
	@SerializedName("updateBy")
	private String updateBy;
	@SerializedName("updateTime")
	private String updateTime;
	@SerializedName("userName")
	private String userName;
	@SerializedName("idNumber")
	private String idNumber;
	@SerializedName("phone")
	private String phone;
	@SerializedName("heatingArea")
	private String heatingArea;
	@SerializedName("addressLongcode")
	private String addressLongcode;
	@SerializedName("addressName")
	private String addressName;
	@SerializedName("addressInfo")
	private String addressInfo;
	/**
	 * upType is an int here but a String in EditNewBean; a missing key reads as 0.
	 */
	@SerializedName("upType")
	private int upType;
	/**
	 * Gson leaves this null, not empty, when the response has no tequipmentInfoList key.
	 */
	@SerializedName("tequipmentInfoList")
	private List<TequipmentInfoListBean> tequipmentInfoList;
	private String cityLongcode;
	private String cityName;
	private String townsLongcode;
	private String townsName;
	private String streetLongcode;
	private String streetName;

	/**
	 * equipNum is stored apart from tequipmentInfoList; nothing here keeps the two in step or
	 * derives one from the other.
	 */
	public int getEquipNum() {
		return equipNum;
	}

	public void setEquipNum(int equipNum) {
		this.equipNum = equipNum;
	}

	public String getCityLongcode() {
		return cityLongcode;
	}

	public void setCityLongcode(String cityLongcode) {
		this.cityLongcode = cityLongcode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getTownsLongcode() {
		return townsLongcode;
	}

	public void setTownsLongcode(String townsLongcode) {
		this.townsLongcode = townsLongcode;
	}

	public String getTownsName() {
		return townsName;
	}

	public void setTownsName(String townsName) {
		this.townsName = townsName;
	}

	public String getStreetLongcode() {
		return streetLongcode;
	}

	public void setStreetLongcode(String streetLongcode) {
		this.streetLongcode = streetLongcode;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	/**
	 * This getpId name matches the one EditNewBean also offers, so code can call getpId on both,
	 * though this one returns int and that one a String.
	 */
	public int getpId() {
		return pId;
	}

	public void setpId(int pId) {
		this.pId = pId;
	}

	public int getUpType() {
		return upType;
	}

	public void setUpType(int upType) {
		this.upType = upType;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getHeatingArea() {
		return heatingArea;
	}

	public void setHeatingArea(String heatingArea) {
		this.heatingArea = heatingArea;
	}

	public String getAddressLongcode() {
		return addressLongcode;
	}

	public void setAddressLongcode(String addressLongcode) {
		this.addressLongcode = addressLongcode;
	}

	public String getAddressName() {
		return addressName;
	}

	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}

	public String getAddressInfo() {
		return addressInfo;
	}

	public void setAddressInfo(String addressInfo) {
		this.addressInfo = addressInfo;
	}

	public Object getVersion() {
		return version;
	}

	public void setVersion(Object version) {
		this.version = version;
	}

	public Object getCreateBy() {
		return createBy;
	}

	public void setCreateBy(Object createBy) {
		this.createBy = createBy;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Returns the stored list reference without copying, so changes made through it alter this
	 * record.
	 */
	public List<TequipmentInfoListBean> getTequipmentInfoList() {
		return tequipmentInfoList;
	}

	public void setTequipmentInfoList(List<TequipmentInfoListBean> tequipmentInfoList) {
		this.tequipmentInfoList = tequipmentInfoList;
	}


	/**
	 * Static nested class, so it can be created without an outer UserInfoDataBean instance. It
	 * also implements Serializable, which the outer record needs for its list elements to be
	 * written out.
	 */
	public static class TequipmentInfoListBean implements Serializable {

		@SerializedName("pId")
		private int pId;
		@SerializedName("equipmentOldImg")
		private String equipmentOldImg;
		/**
		 * equipmentImg holds one string and equipmentImgs a list; the two are filled from separate
		 * keys, and nothing here derives one from the other.
		 */
		@SerializedName("equipmentImg")
		private String equipmentImg;
		@SerializedName("equipmentImgs")
		private List<String> equipmentImgs;
		/**
		 * As in the outer class, int fields such as equipNum, id, equipmentUserId and equipmentArr
		 * read 0 when their keys are absent.
		 */
		@SerializedName("equipNum")
		private int equipNum;
		@SerializedName("version")
		private Object version;
		@SerializedName("createBy")
		private Object createBy;
		@SerializedName("createTime")
		private String createTime;
		@SerializedName("updateBy")
		private String updateBy;
		@SerializedName("updateTime")
		private String updateTime;
		@SerializedName("id")
		private int id;
		/**
		 * equipmentUserId is a separate key from the outer userId; nothing in this class checks
		 * that the two match.
		 */
		@SerializedName("equipmentUserId")
		private int equipmentUserId;
		@SerializedName("equipmentArr")
		private int equipmentArr;
		@SerializedName("equipmentBarand")
		private String equipmentBarand;
		@SerializedName("equipmentType")
		private String equipmentType;
		@SerializedName("equipmentNum")
		private String equipmentNum;
		@SerializedName("setupTime")
		private String setupTime;
		@SerializedName("remouldType")
		private String remouldType;
		@SerializedName("remark")
		private String remark;

		public int getEquipNum() {
			return equipNum;
		}

		public void setEquipNum(int equipNum) {
			this.equipNum = equipNum;
		}

		public int getpId() {
			return pId;
		}

		public void setpId(int pId) {
			this.pId = pId;
		}

		public String getEquipmentOldImg() {
			return equipmentOldImg;
		}

		public void setEquipmentOldImg(String equipmentOldImg) {
			this.equipmentOldImg = equipmentOldImg;
		}

		public String getEquipmentImg() {
			return equipmentImg;
		}

		public void setEquipmentImg(String equipmentImg) {
			this.equipmentImg = equipmentImg;
		}

		/**
		 * Returns the list reference as stored; it is null when the key was absent.
		 */
		public List<String> getEquipmentImgs() {
			return equipmentImgs;
		}

		public void setEquipmentImgs(List<String> equipmentImgs) {
			this.equipmentImgs = equipmentImgs;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getEquipmentUserId() {
			return equipmentUserId;
		}

		public void setEquipmentUserId(int equipmentUserId) {
			this.equipmentUserId = equipmentUserId;
		}

		public int getEquipmentArr() {
			return equipmentArr;
		}

		public void setEquipmentArr(int equipmentArr) {
			this.equipmentArr = equipmentArr;
		}

		public String getEquipmentBarand() {
			return equipmentBarand;
		}

		public void setEquipmentBarand(String equipmentBarand) {
			this.equipmentBarand = equipmentBarand;
		}

		public String getEquipmentType() {
			return equipmentType;
		}

		public void setEquipmentType(String equipmentType) {
			this.equipmentType = equipmentType;
		}

		public String getEquipmentNum() {
			return equipmentNum;
		}

		public void setEquipmentNum(String equipmentNum) {
			this.equipmentNum = equipmentNum;
		}

		public String getSetupTime() {
			return setupTime;
		}

		public void setSetupTime(String setupTime) {
			this.setupTime = setupTime;
		}

		public String getRemouldType() {
			return remouldType;
		}

		public void setRemouldType(String remouldType) {
			this.remouldType = remouldType;
		}

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		/**
		 * Object-typed like the outer version and createBy, so the runtime type depends on the
		 * JSON value received.
		 */
		public Object getVersion() {
			return version;
		}

		public void setVersion(Object version) {
			this.version = version;
		}

		public Object getCreateBy() {
			return createBy;
		}

		public void setCreateBy(Object createBy) {
			this.createBy = createBy;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}

		public String getUpdateBy() {
			return updateBy;
		}

		public void setUpdateBy(String updateBy) {
			this.updateBy = updateBy;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

	}

}
