/*
 * Opens the life index list and detail screens through a service looked up with ARouter, and
 * ignores taps that come too fast after a previous one.
 */
package com.alviria.mach.helper.life

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.service.lifes.LifeIndexServerDelegate

class XwLifeIndexHelper private constructor() {

    companion object {
        private var instance : XwLifeIndexHelper? = null
        private fun getInstance() : XwLifeIndexHelper? {
            if (instance == null) {
                instance = XwLifeIndexHelper()
            }
            return instance
        }

        @Synchronized
        fun get(): XwLifeIndexHelper {
            return getInstance()!!
        }

        /**
         * Resolved once on first use; if no service is found, both navigation methods quietly do
         * nothing.
         */
        val lifeIndexService : LifeIndexServerDelegate? by lazy {
            ARouter.getInstance().navigation(LifeIndexServerDelegate::class.java)
        }
    }

    fun goToLifeListActivity(context: Context) {
        // Returns early before touching the service so a double tap cannot open two screens.
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        lifeIndexService?.startLifeListActivity(context)
    }

    fun goToLifeDetailActivity(context: Context, livingCode: String, livingName: String, source: String) {
        if (TsDoubleClickUtils.isFastDoubleClick()) return
        lifeIndexService?.startLifeDetailActivity(context, livingCode, livingName, source)
    }
}
