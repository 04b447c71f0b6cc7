/*
 * Reports the vote entry's show and click with the current Ry page and the element position; the
 * click also carries element content.
 */
package com.component.statistic.helper;

import com.component.statistic.RyPageId;
import com.component.statistic.base.RyStatistic;
import com.component.statistic.bean.RyEventBean;
import com.component.statistic.constant.RyConstant;

/** Shows and clicks of the ranking (vote) entries. */
public class RyRankingStatisticHelper {

    /**
     * Reads RyPageId at call time, so the page reported is the one current when the event fires. A
     * null page or position is dropped from the events map.
     */
    private static RyEventBean bean(String eventCode, String elementPosition) {
        RyEventBean bean = new RyEventBean();
        bean.eventCode = eventCode;
        bean.pageId = RyPageId.getInstance().getPageId();
        bean.elementPosition = elementPosition;
        return bean;
    }

    public static void voteEntryShow(String elementPosition) {
        RyStatistic.onShow(bean(RyConstant.EventCode.Ranking.VOTE_ENTRY_SHOW, elementPosition));
    }

    public static void voteEntryClick(String elementPosition, String elementContent) {
        RyEventBean bean = bean(RyConstant.EventCode.Ranking.VOTE_ENTRY_CLICK, elementPosition);
        bean.elementContent = elementContent;
        RyStatistic.onClick(bean);
    }
}
