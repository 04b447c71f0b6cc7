package com.component.statistic.helper

import com.comm.ads.callback.bean.OsAdStatisticBean

/**
 * Ad-value attribution backflow (ad exposures reported to the attribution platform). The
 * attribution platform is a statistics SDK, which this build does not have: nothing is sent.
 */
object EAADHelper {
    fun init() {
    }

    @JvmStatic
    fun onAdExposed(bean: OsAdStatisticBean?) {
    }
}
