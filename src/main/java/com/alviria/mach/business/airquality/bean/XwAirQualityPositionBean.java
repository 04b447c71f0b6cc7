/*
 * Monitoring station card row with view type 12, carrying the city's coordinates as text, a flag
 * and the station list.
 */
package com.alviria.mach.business.airquality.bean;

import java.util.List;

/**
 * 空气质量页：监测站点卡片
 */
public class XwAirQualityPositionBean extends XwCommonAirQualityBean {
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public boolean isSameArea;
    public List<XwAqiPositionBean> mAqiPositionBeanList;

    @Override
    public int getViewType() {
        return 12;
    }
}
