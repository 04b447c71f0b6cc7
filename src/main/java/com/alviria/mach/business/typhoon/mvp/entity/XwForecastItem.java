/*
 * One forecast point of a typhoon's path, with every value kept as a String, so callers must parse
 * a value before doing any arithmetic with it.
 */
package com.alviria.mach.business.typhoon.mvp.entity;

import java.io.Serializable;

/**
 * 台风预测路径点：时间（yyyy/MM/dd HH:mm）、经纬度、风力级别与强度。
 */
public class XwForecastItem implements Serializable {
    private String time;
    private String lat;
    private String lng;
    private String power;
    private String strong;

    public String getTime() {
        return time;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPower() {
        return power;
    }

    public String getStrong() {
        return strong;
    }
}
