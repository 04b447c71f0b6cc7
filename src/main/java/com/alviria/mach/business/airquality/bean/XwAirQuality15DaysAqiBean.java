/*
 * Fifteen-day AQI card row with view type 11, carrying its per-day list in a public field.
 */
package com.alviria.mach.business.airquality.bean;

import java.util.List;

/**
 * 空气质量页：15天空气质量卡片
 */
public class XwAirQuality15DaysAqiBean extends XwCommonAirQualityBean {
    public List<XwDayAqiBean> dayAqiBeanList;

    @Override
    public int getViewType() {
        return 11;
    }
}
