package com.zalrilor.weatheranim.bean;

/**
 * What the weather background should show.
 */
public class UpdateBgEntity {
    public String areaCode;
    public String skycon;
    public boolean isNight;
    public boolean isCache;
    public int animStatus;
}
