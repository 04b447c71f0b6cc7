/*
 * A "today" video row combining real-time conditions, an hourly rain trend, an embedded hourly
 * row, two days of forecast and warnings for one city. The has* helpers let callers test what has
 * loaded before reading it. View type 66.
 */
package com.alviria.mach.main.bean.item;

import com.comm.common_res.entity.D45WeatherX;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;

import lib.list.adapter.bean.BaseListItem;
import modules.weather.data.entity.HourRainTrendEntity;
import module.weather.app.push.entity.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

public class XwVideoTodayItemBean extends BaseListItem {
    public XwRealTimeWeatherBean realTime;

    public boolean invalidate;
    public HourRainTrendEntity hourRainTrendBean;
    /**
     * Embeds a whole hourly row model, so the hourly data comes with its focus summary and area
     * code.
     */
    public XwHours72ItemBean tsHours72ItemBean;
    public String areaCode;
    public String cityName;

    public List<D45WeatherX> day2List;
    public ArrayList<WarnWeatherPushEntity> warnList;


    /**
     * 是否已经加载出了今天的数据
     *
     * @return true
     */
    public boolean hasTodayData() {
        // Index 0 is treated as today. It passes only for a non-null, non-empty list whose first
        // element is non-null.
        return day2List != null && day2List.size() > 0 && day2List.get(0) != null;
    }

    /**
     * 是否已经加载出了明天的数据
     *
     * @return true
     */
    public boolean hasTomorrowData() {
        // Needs at least two elements. For example, a one-element list returns false even when
        // today's entry is present.
        return day2List != null && day2List.size() > 1 && day2List.get(1) != null;
    }

    /**
     * 是否已经加载出了预警的数据
     *
     * @return true
     */
    public boolean hasWarnData() {
        // Checks only the count, so a list that holds just a null entry still returns true.
        return warnList != null && warnList.size() > 0;
    }

    @Override
    public int getViewType() {
        return 66;
    }
}
