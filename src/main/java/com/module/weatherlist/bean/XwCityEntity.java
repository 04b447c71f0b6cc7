/*
 * Holds one city's ranking data in public fields; the temperature getters round the boxed Float
 * values to the nearest int and fall back to 0 when rounding fails.
 */
package com.module.weatherlist.bean;

/**
 * 排行榜城市数据
 */
public class XwCityEntity {
    public String areaName;
    public String province;
    public String areaCode;
    public int rankIdx;
    public Float maxTemperature;
    public Float minTemperature;
    public Double avgAirQuality;

    public String getAreaName() {
        return areaName;
    }

    public String getProvince() {
        return province;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public int getRankIdx() {
        return rankIdx;
    }

    public int getMaxTemperature() {
        try {
            // Math.round(Float) unboxes first, so a null maxTemperature throws here, is caught and
            // yields 0; 23.5f rounds to 24, -3.5f to -3.
            return Math.round(maxTemperature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int getMinTemperature() {
        try {
            return Math.round(minTemperature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returned boxed, unlike the temperatures, so callers must handle null themselves.
     */
    public Double getAvgAirQuality() {
        return avgAirQuality;
    }
}
