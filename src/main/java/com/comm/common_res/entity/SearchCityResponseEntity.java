/*
 * Holds one city-search hit as parsed: its area code and its parent's, a stored name and a display
 * name, a type number, two extra strings, and coordinates kept as text. Getters and setters are
 * plain field access with no checks, so callers must handle nulls themselves.
 */
package com.comm.common_res.entity;

import java.io.Serializable;

/**
 * 城市搜索结果条目
 */
public class SearchCityResponseEntity implements Serializable {
    public String areaCode;
    public String parentAreaCode;
    public String areaName;
    public String showName;
    /** 城市类型，5 为景点/POI */
    public int cityType;
    public String extra1;
    public String extra2;
    /**
     * Coordinates stay strings as received; a caller needing numbers must parse them and handle
     * empty or malformed text.
     */
    public String latitude;
    public String longitude;

    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getParentAreaCode() { return parentAreaCode; }
    public void setParentAreaCode(String parentAreaCode) { this.parentAreaCode = parentAreaCode; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
    public String getShowName() { return showName; }
    public void setShowName(String showName) { this.showName = showName; }
    public int getCityType() { return cityType; }
    public void setCityType(int cityType) { this.cityType = cityType; }
    public String getExtra1() { return extra1; }
    public void setExtra1(String extra1) { this.extra1 = extra1; }
    public String getExtra2() { return extra2; }
    public void setExtra2(String extra2) { this.extra2 = extra2; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
}
