/*
 * News card row of the air quality list, told apart from the other rows by its fixed view type 7.
 */
package com.alviria.mach.business.airquality.bean;

/**
 * 空气质量页：底部资讯卡片
 */
public class XwAirNewsItemBean extends XwCommonAirQualityBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
