/*
 * A 45-day video row holding 45-day weather and trends and also 15-day rain and temperature
 * trends. Its three helper checks read only the 15-day trends. View type 68.
 */
package com.alviria.mach.main.bean.item;

import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import lib.list.adapter.bean.BaseListItem;

import java.util.List;

public class XwVideo45DayItemBean extends BaseListItem {

    public List<D45WeatherX> day45List;
    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;
    public D45RainTrend day15RainTrend;
    public D45RainTrend day15TempTrend;

    public String cityName;

    /**
     * True only when the 15-day rain trend exists and its day list has at least one entry. A null
     * trend, a null list or an empty list all give false.
     */
    public boolean hasRainDays() {
        return day15RainTrend != null && day15RainTrend.getDayInfos() != null && day15RainTrend.getDayInfos().size() > 0;
    }

    public boolean hasTempUp() {
        // A missing 15-day temperature trend counts as zero heat days, so this returns false
        // instead of throwing.
        return day15TempTrend != null && day15TempTrend.getHeatDays() > 0;
    }

    public boolean hasTempDown() {
        // Same null-safe check as hasTempUp, but on the cool-day count: a count of 0 or less gives
        // false.
        return day15TempTrend != null && day15TempTrend.getCoolDays() > 0;
    }

    @Override
    public int getViewType() {
        return 68;
    }
}
