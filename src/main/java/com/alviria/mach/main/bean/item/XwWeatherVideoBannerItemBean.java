/*
 * A short-video banner row holding a list of videos and an area code, with plain accessors.
 * isChina decides by the code's first character, and getViewType returns 41.
 */
package com.alviria.mach.main.bean.item;

import android.text.TextUtils;

import lib.list.adapter.bean.BaseListItem;
import com.service.video.bean.VideoBean;

import java.util.List;

/**
 * 广天气小视频banner
 */
public class XwWeatherVideoBannerItemBean extends BaseListItem {
    public List<VideoBean> weatherVideoLists;
    public String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<VideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public void setWeatherVideoLists(List<VideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }


    public boolean isChina() {
        // A null or empty area code returns true, so a row without a code is handled like one that
        // does not start with "f".
        if (TextUtils.isEmpty(areaCode)) return true;
        // Case-sensitive prefix test. For example, "f101" gives false, while "101010100" and
        // "F101" both give true.
        return !areaCode.startsWith("f");
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
