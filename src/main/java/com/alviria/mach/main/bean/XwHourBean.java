/*
 * Wraps one hourly HoursEntity as a list item with view type 0; hoursEntity is set after
 * construction through setHoursEntity and stays null until then.
 */
package com.alviria.mach.main.bean;

import lib.list.adapter.bean.BaseListItem;

public class XwHourBean extends BaseListItem {
    public XwHours72Bean.HoursEntity getHoursEntity() {
        return hoursEntity;
    }

    public void setHoursEntity(XwHours72Bean.HoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }

    public XwHours72Bean.HoursEntity hoursEntity;

    @Override
    public int getViewType() {
        return 0;
    }
}
