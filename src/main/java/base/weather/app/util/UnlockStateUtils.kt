package base.weather.app.util

import com.alviria.mach.utils.ad.XwAdSelectUtils

/** Whether the 24-hour detail is open to the user: it is locked behind an ad only while ads are shown. */
object UnlockStateUtils {
    @JvmStatic
    fun isUnlocked(): Boolean = !XwAdSelectUtils.isShowAd()
}
