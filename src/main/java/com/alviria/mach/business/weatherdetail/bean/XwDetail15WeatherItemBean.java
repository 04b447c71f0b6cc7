/*
 * Item for the day-weather section of the detail list, pairing a daily entity with optional
 * real-time data and a publish time; reports fixed view type 1.
 */
package com.alviria.mach.business.weatherdetail.bean;

import com.comm.common_res.entity.D45WeatherX;
import com.alviria.mach.entitys.XwRealTimeWeatherBean;

import lib.list.adapter.bean.BaseListItem;

/**
 * 描述 详情页天气数据bean
 */
public class XwDetail15WeatherItemBean extends BaseListItem  {

    public boolean isToday = false;

    public D45WeatherX dayEntity;
    public XwRealTimeWeatherBean realtimeBean;
    public String publishTime= "";
    public String adSource;

    public XwDetail15WeatherItemBean() {
    }
    @Override
    public int getViewType() {
        return 1;
    }

}
