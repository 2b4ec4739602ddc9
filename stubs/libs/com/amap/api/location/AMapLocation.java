// Stand-in for AMap location (see AMapLocationClient): a fix, or an error code (0 = success) with
// its text.
package com.amap.api.location;

public class AMapLocation {
    private int errorCode;
    private String errorInfo;
    private double latitude;
    private double longitude;
    private String province;
    private String city;
    private String district;
    private String adCode;
    private String streetNum;
    private String address;

    static AMapLocation error(int errorCode, String errorInfo) {
        AMapLocation location = new AMapLocation();
        location.errorCode = errorCode;
        location.errorInfo = errorInfo;
        return location;
    }

    /** From "lat,lng,province,city,district,adCode,streetNum,address" (the address may hold commas). */
    static AMapLocation parse(String text) {
        // Fewer than eight fields give an error location instead of an exception, but a
        // non-numeric latitude or longitude still throws NumberFormatException from parseDouble.
        String[] parts = text.split(",", 8);
        if (parts.length < 8) {
            return error(12, "stub.location needs 8 fields: " + text);
        }
        AMapLocation location = new AMapLocation();
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        location.province = parts[2];
        location.city = parts[3];
        location.district = parts[4];
        location.adCode = parts[5];
        location.streetNum = parts[6];
        location.address = parts[7];
        return location;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAddress() {
        return address;
    }
}
