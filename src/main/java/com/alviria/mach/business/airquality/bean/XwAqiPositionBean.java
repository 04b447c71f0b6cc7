package com.alviria.mach.business.airquality.bean;

import java.io.Serializable;

/**
 * 空气质量监测站点：名称、经纬度与 AQI。
 */
public class XwAqiPositionBean implements Serializable {
    private String name;
    private String latitude;
    private String longitude;
    private double aqi;
    private String aqiDesc;

    public String getName() {
        return name;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public double getAqi() {
        return aqi;
    }

    public String getAqiDesc() {
        return aqiDesc;
    }
}
