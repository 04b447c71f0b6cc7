/*
 * One recorded point of a typhoon's track, with every value kept as a String.
 * XwTyphoonSingle.getLocation passes lat and lng of the last point to Double.parseDouble, so those
 * two fields must be decimal text on that point. The other fields are handed out unparsed.
 */
package com.alviria.mach.business.typhoon.mvp.entity;

import java.io.Serializable;

/**
 * 台风历史轨迹点：时间（yyyy/MM/dd HH:mm）、经纬度、风力级别、强度、移向与各级风圈半径（公里）。
 */
public class XwPoints implements Serializable {
    /**
     * Serializable lets the point travel inside its XwTyphoonSingle when that object is
     * serialized.
     */
    private String time;
    private String lat;
    private String lng;
    private String power;
    private String strong;
    private String movedirection;
    private String radius7;
    private String radius10;
    private String radius12;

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

    public String getMovedirection() {
        return movedirection;
    }

    public String getRadius7() {
        return radius7;
    }

    public String getRadius10() {
        return radius10;
    }

    public String getRadius12() {
        return radius12;
    }
}
