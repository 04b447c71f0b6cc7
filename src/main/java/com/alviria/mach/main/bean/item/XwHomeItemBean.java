/*
 * A home-screen row for one city. It gathers real-time conditions, water data, a typhoon payload
 * kept as a raw JSON string, two days of forecast, warnings and 24 hourly entries, and reports
 * view type 1.
 */
package com.alviria.mach.main.bean.item;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.WaterEntity;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;
import com.alviria.mach.main.bean.XwHours72Bean;

import lib.list.adapter.bean.BaseListItem;
import module.weather.app.push.entity.WarnWeatherPushEntity;

import java.util.ArrayList;

public class XwHomeItemBean extends BaseListItem {
    public XwRealTimeWeatherBean realTime;
    public WaterEntity waterEntity;
    public String areaCode;
    public String cityName;
    public String typhoonJson;
    public ArrayList<D45WeatherX> day2List;
    public ArrayList<WarnWeatherPushEntity> warnList;
    public ArrayList<XwHours72Bean.HoursEntity> hour24Data;
    /**
     * Both flags are false until a caller sets them, because Java boolean fields default to false.
     */
    public boolean isNetData;
    public boolean invalidate;
    @Override
    public int getViewType() {
        return 1;
    }
}
