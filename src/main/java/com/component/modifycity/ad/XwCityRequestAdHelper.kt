package com.component.modifycity.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.common.widget.ad.anim.FloatAnimManager

/**
 * Ad places of the city pages (add-city top banner, settings-tab city ad, floating push icon).
 * No ad is served here, so each place takes the "no ad" path: its container is emptied and hidden.
 */
class XwCityRequestAdHelper private constructor() {

    companion object {
        private val helper = XwCityRequestAdHelper()

        @JvmStatic
        fun getInstance(): XwCityRequestAdHelper = helper
    }

    fun requestHomeTopBannerAd(activity: Activity?, container: ViewGroup?, adPosition: String, showClose: Boolean) {
        noAd(container)
    }

    fun loadAd(container: ViewGroup?, adPosition: String) {
        noAd(container)
    }

    fun requestFloatPushAd(activity: Activity?, floatAnimManager: FloatAnimManager?, container: ViewGroup?) {
        noAd(container)
    }

    private fun noAd(container: ViewGroup?) {
        container?.removeAllViews()
        container?.visibility = View.GONE
    }
}
