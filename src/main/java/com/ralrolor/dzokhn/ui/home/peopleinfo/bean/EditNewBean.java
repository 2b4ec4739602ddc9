/*
 * Holds one edit submission as mutable fields: the record and user ids, pid, the change type,
 * heating area, address code and name pairs down to street level, equipment details with new and
 * old image references, a remark and a phone number. Every field is an object type, so a new
 * instance starts with all of them null. Each setter simply overwrites one value, with no check or
 * conversion.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

public class EditNewBean {
	/**
	 * Long rather than long, so an id that was never set reads as null instead of 0.
	 */
	private Long id;
	private Long userId;
	/**
	 * pid is read and written by two accessor pairs, getPid/setPid and getpId/setpId, which both
	 * touch this same field.
	 */
	private String pid;
	/**
	 * Held as a String here, while UserInfoDataBean keeps upType as an int, so copying between the
	 * two needs a conversion.
	 */
	private String upType;
	private String heatingArea;
	private String addressLongcode;
	private String addressName;
	private String addressInfo;
	/**
	 * City, towns and street each come as a longcode plus a name; the setters do not keep a pair
	 * in step, so setting one leaves the other unchanged.
	 */
	private String cityLongcode;
	private String cityName;
	private String townsLongcode;
	private String townsName;
	private String streetLongcode;
	private String streetName;
	private String equipmentBarand;
	private String equipmentType;
	private String equipmentNum;
	private String setupTime;
	/**
	 * equipmentImg and equipmentOldImg are single strings; this class has no list form, unlike
	 * equipmentImgs in UserInfoDataBean's nested bean.
	 */
	private String equipmentImg;
	private String equipmentOldImg;
	private String remouldType;
	private String remark;
	private String phone;

	/**
	 * Explicit no-argument constructor that leaves every field null.
	 */
	public EditNewBean() {
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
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

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Same field as getPid above; either name returns the value last set through setPid or setpId.
	 */
	public String getpId() {
		return pid;
	}

	public void setpId(String pid) {
		this.pid = pid;
	}

	public String getUpType() {
		return upType;
	}

	public void setUpType(String upType) {
		this.upType = upType;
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

	public String getEquipmentImg() {
		return equipmentImg;
	}

	public void setEquipmentImg(String equipmentImg) {
		this.equipmentImg = equipmentImg;
	}

	public String getEquipmentOldImg() {
		return equipmentOldImg;
	}

	public void setEquipmentOldImg(String equipmentOldImg) {
		this.equipmentOldImg = equipmentOldImg;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
