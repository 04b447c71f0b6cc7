/*
 * Holds sunrise and sunset times as HH:mm text, built empty or with both values; it only stores
 * and returns them, with no format check.
 */
package com.comm.common_res.entity.weather;

import java.io.Serializable;

/**
 * 日出日落时间（HH:mm）
 */
public class SunRiseSet implements Serializable {
    public String sunrise;
    public String sunset;

    public SunRiseSet() {
    }

    public SunRiseSet(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
