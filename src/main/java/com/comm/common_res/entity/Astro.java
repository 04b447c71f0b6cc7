/*
 * Holds one day's sunrise and sunset time strings; D45WeatherX.isNight needs both non-empty.
 */
package com.comm.common_res.entity;

import java.io.Serializable;

/**
 * 日出日落（天）
 */
public class Astro implements Serializable {
    public String rise;
    public String sunset;

    public String getRise() {
        return rise;
    }

    public String getSunset() {
        return sunset;
    }
}
