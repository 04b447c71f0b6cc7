package com.alviria.mach.main.bean;

/**
 * Today's weather of one followed city, as the attention check answers it (the "today" list):
 * date "yyyy-MM-dd HH:mm:ss", the day's temperature range, sky condition and sun times.
 */
public class XwAttentionEntity {
    public String areaCode;
    public String date;
    public double temperMax;
    public double temperMin;
    public String skyConValue;
    public String sunrise;
    public String sunset;

    public String getDate() {
        return date;
    }

    public double getTemperMax() {
        return temperMax;
    }

    public double getTemperMin() {
        return temperMin;
    }

    public String getSkyConValue() {
        return skyConValue;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
