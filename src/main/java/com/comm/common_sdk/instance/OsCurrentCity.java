/*
 * Keeps one process-wide record of the city currently shown: area code and parent area code, city
 * name, district, detail address, latitude and longitude as strings, and a position flag. The
 * instance is created when the class loads, so getInstance never returns null. Every caller shares
 * the same fields through plain getters and setters that store values without checks.
 */
package com.comm.common_sdk.instance;

/**
 * 当前展示的城市（进程内单例）
 */
public class OsCurrentCity {
    private static final OsCurrentCity INSTANCE = new OsCurrentCity();

    /**
     * areaCode, latitude and longitude start as empty strings and the other strings start as null,
     * so only those three read non-null before any setter runs.
     */
    private String areaCode = "";
    private String parentAreaCode;
    private String cityName;
    private String district;
    private String detailAddress;
    private String latitude = "";
    private String longitude = "";
    private boolean position;

    private OsCurrentCity() {
    }

    public static OsCurrentCity getInstance() {
        return INSTANCE;
    }

    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getParentAreaCode() { return parentAreaCode; }
    public void setParentAreaCode(String parentAreaCode) { this.parentAreaCode = parentAreaCode; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getDetailAddress() { return detailAddress; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public boolean isPosition() { return position; }
    public void setPosition(boolean position) { this.position = position; }
}
