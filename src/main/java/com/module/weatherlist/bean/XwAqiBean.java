/*
 * Wraps one ranking city as an air-quality list row, reporting view type 2 so an adapter built on
 * BaseListItem can pick that row's layout; the current-city flag is fixed at construction, while
 * the city can be replaced.
 */
package com.module.weatherlist.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * 空气质量样式的新实体类
 */
public class XwAqiBean extends BaseListItem {
    public XwCityEntity cityEntity;
    public boolean isCurrentCity;

    public XwAqiBean(
            XwCityEntity cityEntity,
            boolean isCurrentCity
    ) {
        this.cityEntity = cityEntity;
        this.isCurrentCity = isCurrentCity;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    public XwCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isCurrentCity() {
        return isCurrentCity;
    }

    public void setCityEntity(XwCityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }
}
