package com.component.statistic.helper

import com.comm.ads.callback.bean.OsAdStatisticBean

/**
 * A second ad-value attribution backflow, as EAADHelper. The
 * attribution platform is a statistics SDK, which this build does not have: nothing is sent.
 */
object EATTADHelper {
    fun init() {
    }

    @JvmStatic
    fun onAdExposed(bean: OsAdStatisticBean?) {
    }
}
