/*
 * Static entry points for the Ry screens' events, each passing straight to RyStatisticApi. Page
 * start and end take page ids. Show and click take a RyEventBean and send its event code together
 * with its events map. Custom and ad events take a map.
 */
package com.component.statistic.base

import com.component.statistic.api.RyStatisticApi
import com.component.statistic.bean.RyEventBean
import java.util.HashMap

/**
 * Statistics of the Ry screens, sent through RyStatisticApi (AppLog) as XtStatistic sends the Xw ones.
 */
class RyStatistic {
    companion object {
        @JvmStatic
        fun onViewPageStart(pageId: String) {
            RyStatisticApi.onViewPageStart(pageId)
        }

        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            RyStatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        @JvmStatic
        fun onClick(eventBean: RyEventBean?) {
            // A null bean sends nothing. events is read only here, so it reflects the bean's
            // fields at send time.
            eventBean?.run { RyStatisticApi.onClick(eventCode, events) }
        }

        @JvmStatic
        fun onShow(eventBean: RyEventBean?) {
            eventBean?.run { RyStatisticApi.onShow(eventCode, events) }
        }

        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String, Any>?) {
            // A null map sends nothing; onAdEvent below does the same.
            customMap?.run { RyStatisticApi.onCustom(eventCode, customMap) }
        }

        @JvmStatic
        fun onAdEvent(eventCode: String?, customMap: Map<Any, Any>?) {
            customMap?.run { RyStatisticApi.onDataEvent(eventCode, customMap) }
        }
    }
}
