/*
 * Reports the periphery entry's show and click. bean builds each event with the Ry page current at
 * the moment it is sent, and RyStatistic sends it.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;

/** Show and click of the surroundings (periphery) entry. */
public class RyPeripheryStatisticHelper {

    private static RyEventBean bean(String eventCode) {
        RyEventBean bean = new RyEventBean();
        bean.eventCode = eventCode;
        // A null current page leaves page_id out of the events map.
        bean.pageId = RyPageId.getInstance().getPageId();
        return bean;
    }

    public static void peripheryShow() {
        RyStatistic.onShow(bean("periphery_entry_show"));
    }

    public static void peripheryClick() {
        RyStatistic.onClick(bean("periphery_entry_click"));
    }
}
