/*
 * Item for the air-quality section of the detail list, carrying the day's entity, optional
 * real-time data and description strings, and reporting fixed view type 13.
 */
package com.alviria.mach.business.weatherdetail.bean;

import com.comm.common_res.entity.D45WeatherX;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;

import lib.list.adapter.bean.BaseListItem;

/**
 * 描述 详情15空气质量bean
 */
public class XwDetail15AirQualityItemBean extends BaseListItem  {
    public boolean isToday = false;
    public D45WeatherX dayEntity;
    public XwRealTimeWeatherBean realtimeBean;
    public String noTodayAqiDes;
    public String publishTime = "";
    public String adSource;
    public XwDetail15AirQualityItemBean() {
    }

    @Override
    public int getViewType() {
        return 13;
    }

}
