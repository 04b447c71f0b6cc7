package com.component.modifycity.ad

import android.app.Activity

/**
 * The settings tab's insert (interstitial) ad. No ad is served here, so nothing is shown.
 */
class XwTabInsertAdHelper private constructor() {

    companion object {
        private val helper = XwTabInsertAdHelper()

        @JvmStatic
        fun getInstance(): XwTabInsertAdHelper = helper
    }

    fun loadAd(adPosition: String, activity: Activity?) {
    }
}
