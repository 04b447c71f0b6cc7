/*
 * Real-time air quality card row with view type 9, wrapping one XwRealAqiBean.
 */
package com.alviria.mach.business.airquality.bean;

/**
 * 空气质量页：实时空气质量卡片
 */
public class XwAirQualityRealTimeBean extends XwCommonAirQualityBean {
    public XwRealAqiBean realtimeBean;

    @Override
    public int getViewType() {
        return 9;
    }
}
