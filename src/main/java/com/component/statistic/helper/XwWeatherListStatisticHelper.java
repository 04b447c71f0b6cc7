/*
 * Sends one click for a weather list entry on the Xw pages. It builds a fresh XtEventBean with the
 * list click code, the page current in XtPageId at call time and the element content, and sends it
 * through XtStatistic.onClick.
 */
package com.component.statistic.helper;

import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.bean.XtEventBean;
import com.component.statistic.constant.XtConstant.EventCode;

/** Clicks on the weather list (ranking) entries of the Xw pages. */
public class XwWeatherListStatisticHelper {

    public static void weatherlistClick(String elementContent) {
        XtEventBean bean = new XtEventBean();
        bean.eventCode = EventCode.WeatherList.WEATHERLIST_CLICK;
        bean.pageId = XtPageId.getInstance().getPageId();
        bean.elementContent = elementContent;
        XtStatistic.onClick(bean);
    }
}
