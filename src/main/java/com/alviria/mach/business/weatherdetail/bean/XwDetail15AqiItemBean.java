/*
 * Item carrying an AQI value with its description, area code and today flag; reports fixed view
 * type 3.
 */
package com.alviria.mach.business.weatherdetail.bean;

import lib.list.adapter.bean.BaseListItem;

/**
 * 描述 详情页aqi质量数据bean
 */
public class XwDetail15AqiItemBean extends BaseListItem {

    public String desc;
    public double value;
    public boolean isToday = false;
    public String areaCode = "";

    public String adSource;

    public XwDetail15AqiItemBean() {
    }
    @Override
    public int getViewType() {
        return 3;
    }

}
