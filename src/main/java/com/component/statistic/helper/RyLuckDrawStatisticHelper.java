/*
 * Reports page_show events for the lucky-draw pages. Each call builds a fresh bean with that event
 * code and the page id it names, and sends it through RyStatistic.onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;
import com.component.statistic.constant.RyConstant;

/** Shows of the lucky-draw pages. */
public class RyLuckDrawStatisticHelper {

    private static void pageShow(String pageId) {
        RyEventBean bean = new RyEventBean();
        bean.eventCode = "page_show";
        bean.pageId = pageId;
        RyStatistic.onShow(bean);
    }

    public static void chouJiangJiangChiShow() {
        pageShow(RyConstant.PageId.LuckDraw.CHOUJIANG_GOODS_PAGE);
    }

    public static void chouJiangShaiDanShow() {
        pageShow("choujiang_shaidan_page");
    }
}
