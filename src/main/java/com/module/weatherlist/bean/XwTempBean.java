/*
 * Wraps one ranking city as a temperature list row, reporting view type 1 so a BaseListItem-based
 * adapter tells it apart from the air-quality row, which reports 2.
 */
package com.module.weatherlist.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * 温度样式的新实体类
 */
public class XwTempBean extends BaseListItem {
    public XwCityEntity cityEntity;

    //是否是高亮第一 默认是false，设置为高亮第一个的item，true
    public boolean isHighLightMax;

    public XwTempBean(
            XwCityEntity cityEntity,
            boolean isHighLightMax,
            boolean isCurrentCity
    ) {
        this.cityEntity = cityEntity;
        this.isHighLightMax = isHighLightMax;
        this.isCurrentCity = isCurrentCity;
    }

    /**
     * Assigned in the constructor above; declaring it after the constructor has no effect, since
     * it has no initializer of its own.
     */
    public boolean isCurrentCity;

    @Override
    public int getViewType() {
        return 1;
    }

    public XwCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isHighLightMax() {
        return isHighLightMax;
    }

    public boolean isCurrentCity() {
        return isCurrentCity;
    }

    public void setCityEntity(XwCityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }

}
