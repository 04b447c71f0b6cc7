/*
 * Twenty-four-hour air quality card row with view type 14, holding the hourly item and the current
 * AQI as a whole number.
 */
package com.alviria.mach.business.airquality.bean;

import com.alviria.mach.main.bean.item.XwHours72ItemBean;

/**
 * 空气质量页：24小时空气质量卡片
 */
public class XwAirQuality24HoursBean extends XwCommonAirQualityBean {
    public XwHours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 14;
    }
}
