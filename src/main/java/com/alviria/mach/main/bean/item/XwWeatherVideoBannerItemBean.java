package com.alviria.mach.main.bean.item;

import android.text.TextUtils;

import lib.list.adapter.bean.BaseListItem;
import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity;

import java.util.List;

/**
 * 广天气小视频banner
 */
public class XwWeatherVideoBannerItemBean extends BaseListItem {
    public List<XwWeatherForecastResponseEntity> weatherVideoLists;
    public String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<XwWeatherForecastResponseEntity> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public void setWeatherVideoLists(List<XwWeatherForecastResponseEntity> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }


    /**
     * A null or empty area code counts as China. Otherwise only a lowercase "f" prefix means
     * outside China: "f123" gives false, "F123" gives true.
     */
    public boolean isChina() {
        if (TextUtils.isEmpty(areaCode)) return true;
        return !areaCode.startsWith("f");
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
