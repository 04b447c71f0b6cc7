/*
 * Sends one click for a weather list entry. It builds a fresh bean with the list click code, the
 * Ry page current at call time and the element content, and sends it through RyStatistic.onClick.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;
import com.component.statistic.constant.RyConstant;

/** Clicks on the weather list (ranking) entries of the Ry pages. */
public class RyWeatherListStatisticHelper {

    public static void weatherlistClick(String elementContent) {
        RyEventBean bean = new RyEventBean();
        bean.eventCode = RyConstant.EventCode.WeatherList.WEATHERLIST_CLICK;
        bean.pageId = RyPageId.getInstance().getPageId();
        bean.elementContent = elementContent;
        RyStatistic.onClick(bean);
    }
}
