/*
 * Wraps one D45WeatherX day entry as a list item whose view type is always 0.
 */
package com.alviria.mach.main.bean;

import com.comm.common_res.entity.D45WeatherX;

import lib.list.adapter.bean.BaseListItem;

public class XwDayBean extends BaseListItem {
    public D45WeatherX weatherX;

    public XwDayBean(D45WeatherX weatherTest) {
        this.weatherX = weatherTest;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
