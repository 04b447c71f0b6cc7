/*
 * Serializable list item holding hourly entities for a 24-hour section plus today and video flags;
 * reports fixed view type 4.
 */
package com.alviria.mach.business.weatherdetail.bean;

import com.alviria.mach.main.bean.XwHours72Bean;

import lib.list.adapter.bean.BaseListItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Page:详情24小时
 */
public class XwDetail15Hour24ItemBean extends BaseListItem  implements Serializable {
    public boolean isToday = false;
    public boolean isVideoItem = false;
    public ArrayList<XwHours72Bean.HoursEntity> hourEntity;
    public String adSource;

    public XwDetail15Hour24ItemBean() {
    }

    @Override
    public int getViewType() {
        return 4;
    }

}
