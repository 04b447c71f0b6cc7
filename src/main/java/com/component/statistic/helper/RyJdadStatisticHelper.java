/*
 * Sends show and click events for a single entry, using a fixed event code and the page id current
 * at call time.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;

public class RyJdadStatisticHelper {
    public static void jdadShow(){
        RyEventBean bean = new RyEventBean();
        bean.eventCode = "mihuatang_entry_show";
        // The page id comes from the RyPageId singleton when the method runs, not when the class
        // loads.
        bean.pageId = RyPageId.Companion.getInstance().getPageId();
        RyStatistic.Companion.onShow(bean);
    }
    public static void jdadClick(){
        RyEventBean bean = new RyEventBean();
        bean.eventCode = "mihuatang_entry_click";
        bean.pageId = RyPageId.Companion.getInstance().getPageId();
        RyStatistic.Companion.onClick(bean);
    }
}
