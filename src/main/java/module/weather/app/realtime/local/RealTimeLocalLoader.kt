/*
 * Reads the realtime JSON that RealTimeCacheHelper keeps for the area code and parses it into an
 * XwRealTimeWeatherBean. An empty cache, or an exception while parsing, gives null.
 */
package module.weather.app.realtime.local

import android.content.Context
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.zalrilor.libary.utils.TsGsonUtils
import module.weather.app.util.cache.RealTimeCacheHelper

/**
 * The realtime weather saved for a city by the last successful request, or null.
 */
object RealTimeLocalLoader {
    @JvmStatic
    fun load(context: Context?, areaCode: String?, cityName: String?): XwRealTimeWeatherBean? {
        val json = RealTimeCacheHelper.getRealTimeCache(areaCode)
        if (json.isNullOrEmpty()) return null
        return try {
            TsGsonUtils.fromJson(json, XwRealTimeWeatherBean::class.java)?.also {
                // A non-empty cityName replaces the name parsed from the cache, so the caller's
                // name wins.
                if (!cityName.isNullOrEmpty()) it.cityName = cityName
            }
        } catch (e: Exception) {
            null
        }
    }
}
