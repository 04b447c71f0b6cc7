/*
 * Keeps one shared instance that opens the life-index detail and list screens through a service
 * found by ARouter. Each call drops rapid repeat taps and then hands off to that service.
 * Navigation only happens when a provider for the service is found.
 */
package com.calnenix.mach.helper.life

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.service.lifes.LifeIndexServerDelegate

class RyLifeIndexHelper private constructor() {

    companion object {

        private var instance: RyLifeIndexHelper? = null

        /**
         * Resolved once, on first use, and shared by every instance; when it is null, both
         * navigation methods do nothing.
         */
        val lifeIndexService: LifeIndexServerDelegate? by lazy { ARouter.getInstance()
                .navigation(LifeIndexServerDelegate::class.java) }

        /**
         * This check-then-create is not thread-safe on its own, so it is reached only through the
         * synchronized get().
         */
        private fun getInstance(): RyLifeIndexHelper? {
            if (instance == null) {
                instance = RyLifeIndexHelper()
            }
            return instance
        }

        /**
         * The !! cannot fail because getInstance() assigns the instance before returning it.
         */
        @Synchronized
        operator fun get(): RyLifeIndexHelper {
            return getInstance()!!
        }
    }

    fun goToLifeDetailActivity(context: Context, livingCode: String, livingName: String,source: String) {
        // A tap that comes too soon after the previous one is ignored, so repeated taps cannot
        // open duplicate screens.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        lifeIndexService?.startLifeDetailActivity(context, livingCode,livingName, source)
    }

    fun goToLifeListActivity(context: Context) {
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }
        lifeIndexService?.startLifeListActivity(context)

    }
}
