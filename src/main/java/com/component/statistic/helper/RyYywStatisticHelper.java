/*
 * Reports the operation slots' show and click. The slot's adCode travels as element_position and
 * the current Ry page as page_id; the click also adds element content.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;
import com.component.statistic.constant.RyConstant;

/** Shows and clicks of the operation (self ad) slots. */
public class RyYywStatisticHelper {

    private static RyEventBean bean(String eventCode, String adCode) {
        RyEventBean bean = new RyEventBean();
        bean.eventCode = eventCode;
        bean.pageId = RyPageId.getInstance().getPageId();
        // An empty or null adCode therefore leaves element_position out of the events map.
        bean.elementPosition = adCode;
        return bean;
    }

    public static void yywShow(String adCode) {
        RyStatistic.onShow(bean(RyConstant.EventCode.Yyw.SELFAD_SHOW, adCode));
    }

    public static void yywClick(String adCode, String elementContent) {
        RyEventBean bean = bean(RyConstant.EventCode.Yyw.SELFAD_CLICK, adCode);
        bean.elementContent = elementContent;
        RyStatistic.onClick(bean);
    }
}
