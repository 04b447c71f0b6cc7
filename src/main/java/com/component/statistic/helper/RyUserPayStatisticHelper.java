/*
 * Reports the membership entry's show and click, each with the current Ry page and the element
 * position; the click also adds element content.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;

/** Shows and clicks of the membership (pay) entries. */
public class RyUserPayStatisticHelper {

    private static RyEventBean bean(String eventCode, String elementPosition) {
        RyEventBean bean = new RyEventBean();
        bean.eventCode = eventCode;
        // Read at send time. A null page or empty position is left out of the events map.
        bean.pageId = RyPageId.getInstance().getPageId();
        bean.elementPosition = elementPosition;
        return bean;
    }

    public static void huiyuanEntryShow(String elementPosition) {
        RyStatistic.onShow(bean("huiyuan_entry_show", elementPosition));
    }

    public static void huiyuanEntryClick(String elementPosition, String elementContent) {
        RyEventBean bean = bean("huiyuan_entry_click", elementPosition);
        bean.elementContent = elementContent;
        RyStatistic.onClick(bean);
    }
}
