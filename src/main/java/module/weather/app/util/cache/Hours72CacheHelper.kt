package module.weather.app.util.cache

import com.alviria.mach.main.bean.XwHours72Bean
import com.zalrilor.libary.utils.TsGsonUtils
import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * The hours of the last weather answer per city, as XwHours72Bean JSON in MMKV.
 */
object Hours72CacheHelper {
    private const val KEY = "weather_hours72_"

    @JvmStatic
    fun put(areaCode: String?, json: String?) {
        TsMmkvUtils.getInstance().putString(KEY + areaCode, json)
    }

    /** Null when nothing is cached or the JSON does not parse. */
    @JvmStatic
    operator fun get(areaCode: String?): XwHours72Bean? {
        val json = TsMmkvUtils.getInstance().getString(KEY + areaCode, "")
        if (json.isNullOrEmpty()) return null
        return try {
            TsGsonUtils.fromJson(json, XwHours72Bean::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
