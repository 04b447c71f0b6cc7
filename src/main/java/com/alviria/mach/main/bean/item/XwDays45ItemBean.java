/*
 * A list row holding one city's 45-day forecast: daily weather lists, rain and temperature trend
 * objects, and max and min temperature strings. getViewType marks it as view type 2.
 */
package com.alviria.mach.main.bean.item;

import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;

public class XwDays45ItemBean extends BaseListItem {
    public ArrayList<D45WeatherX> day3List;
    public ArrayList<D45WeatherX> day45List;
    public int rainInfo;
    public String tempMax;
    public String tempMin;
    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;

    /**
     * areaCode and cityName start out null, so readers must handle a row whose city has not been
     * filled in.
     */
    public String areaCode = null;
    public String cityName = null;

    @Override
    public int getViewType() {
        return 2;
    }
}
