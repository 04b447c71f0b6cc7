/*
 * A single weather-video row wrapping one forecast response entity and an area code. isChina uses
 * the same first-character rule as the banner row, and getViewType returns 4.
 */
package com.alviria.mach.main.bean.item;

import android.text.TextUtils;

import lib.list.adapter.bean.BaseListItem;
import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity;

/**
 * 广天气小视频
 */
public class XwWeatherVideoItemBean extends BaseListItem {
    public XwWeatherForecastResponseEntity weatherForecastResponseEntity;
    public String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public XwWeatherForecastResponseEntity getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public void setWeatherForecastResponseEntity(XwWeatherForecastResponseEntity weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }


    public boolean isChina() {
        // With no area code, the check falls back to true rather than reading a null string.
        if(TextUtils.isEmpty(areaCode)) return true;
        // Only a leading lowercase "f" yields false. For example, "f200" gives false and "200"
        // gives true.
        return !areaCode.startsWith("f");
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
