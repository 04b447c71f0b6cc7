/*
 * An hourly-forecast row with a focus summary, 72-hour and 24-hour lists of the same HoursEntity
 * type, and the area code they belong to. It reports view type 3.
 */
package com.alviria.mach.main.bean.item;

import com.alviria.mach.main.bean.XwHourFocusBean;
import com.alviria.mach.main.bean.XwHours72Bean;

import lib.list.adapter.bean.BaseListItem;

import java.util.ArrayList;

public class XwHours72ItemBean extends BaseListItem {
    public XwHourFocusBean hourFocus;
    public ArrayList<XwHours72Bean.HoursEntity> hour72Data;
    public ArrayList<XwHours72Bean.HoursEntity> hour24Data;
    public String areaCode;// 行政区划代码
    @Override
    public int getViewType() {
        return 3;
    }
}
