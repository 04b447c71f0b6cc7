/*
 * Abstract base of the air quality page's rows, adding a public flag mHaveQualityValue on top of
 * BaseListItem.
 */
package com.alviria.mach.business.airquality.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * 空气质量页列表项的公共部分：是否已有空气质量数值
 */
public abstract class XwCommonAirQualityBean extends BaseListItem {
    public boolean mHaveQualityValue;
}
