/*
 * Builds the HTTP headers sent with API requests. getHeadersMap gathers device, app, location,
 * channel and auth values into an ArrayMap, and getHeads copies that map into an OkHttp Headers
 * object. The sign header is computed from the area code, an auth key, the request path and the
 * same timestamp used for the request-id and timestamp headers, so all of these must come from one
 * call. Device and app values are cached in lazily filled companion properties. The weather
 * service is looked up through ARouter on first use and then reused. getMedicalHeader builds a
 * smaller fixed set with no location, channel or signing.
 */
package com.comm.common_sdk.base.http

import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.common_sdk.utils.AndroidUtil
import com.comm.common_sdk.utils.ChannelUtil
import com.comm.common_sdk.utils.SignInnerUtil
import com.comm.common_sdk.utils.SystemUtil
import com.comm.common_sdk.utils.UuidHelpUtil
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.blowfish.TsBlowFishUtils
import com.service.weather.service.WeatherServerDelegate

import kotlin.jvm.JvmStatic

import okhttp3.Headers

class RequestHeaderHelper {
    fun get(): String {
        return "amlrZXRpYW5xaQ=="
    }

    var mWeatherServerDelegate: WeatherServerDelegate? = null
    /**
     * Encrypts with TsBlowFishUtils, passing a fixed string built from the product id and a second
     * string of the product id plus the timestamp, so a different millisecond yields a different
     * request-id.
     */
    private fun getRequestId(timeStamp: Long): String {
        val prefixStr = getProductId() + "$0"
        val endStr = getProductId() + "$0$" + timeStamp
        return TsBlowFishUtils.encryptString(prefixStr, endStr)
    }

    /**
     * Failures are swallowed. Each inner block stops at its first exception and skips the rest of
     * its headers. The outer catch returns whatever was added before the failure.
     */
    fun getHeadersMap(domain: String?, path: String?): ArrayMap<String, String?> {
        val headers = ArrayMap<String, String?>()
        try {
            // One timestamp is taken here and reused for request-id, sign and the timestamp
            // header, so all three carry the same value.
            val timeStamp = System.currentTimeMillis()
            if (!TextUtils.isEmpty(domain)) {
                headers["Domain-Name"] = domain
            }
            headers["Content-Type"] = "application/json;charset=utf-8"
            headers["request-id"] = getRequestId(timeStamp)
            headers["deviceType"] = "Android"
            headers["os-version"] = "0"
            headers["uuid"] = uuid
            headers["device-id"] = AndroidUtil.getDeviceID()
            headers["sdk-version"] = SystemUtil.getSDK().toString() + ""
            headers["phone-model"] = phoneModel
            headers["net"] = TsNetworkUtils.getNetType().getName()
            // Starts empty, so the default below still applies if the weather service lookup
            // throws.
            var areaCode: String? = ""
            try {
                areaCode = if (weatherService != null) {
                    weatherService!!.currentCityInfo.areaCode
                } else {
                    ""
                }
            } catch (e: Exception) {
            }
            try {
                // An empty area code, including one left by an absent or failing weather service,
                // is replaced with the default before it is both sent and signed.
                if (TextUtils.isEmpty(areaCode)) {
                    areaCode = "c1101"
                }
                headers["area-code"] = areaCode
                // The *_current headers come from OsCurrentCity and do not depend on the area code
                // chosen above.
                headers["area-code_current"] = OsCurrentCity.getInstance().areaCode
                headers["isPosition_current"] = (if (OsCurrentCity.getInstance()
                        .isPosition()
                ) "1" else "0").toString()
                headers["longitude_current"] = OsCurrentCity.getInstance().longitude
                headers["latitude_current"] = OsCurrentCity.getInstance().latitude
            } catch (e: Exception) {
            }
            try {
                val authKey =
                    SignInnerUtil.getInstance().getAuthKey(TsContextUtils.getContext())
                // No sign header is added when path is null or empty. The signed string has the
                // form areaCode=...,timestamp=...,secret=...,path=..., and ResponseSignUtils
                // rebuilds it in the same format when it resends a request.
                if (!TextUtils.isEmpty(path)) {
                    val sign = RequestSignUtils.sign(
                        "areaCode=" + areaCode
                                + ",timestamp=" + timeStamp
                                + ",secret=" + authKey
                                + ",path=" + path
                    )
                    headers["sign"] = sign
                }
                val channel = ChannelUtil.getChannel()
                headers["channel"] = channel
                // The two listed channels map to rytq_360. Any other channel has its digits
                // removed, because [^\\D.] matches only digits, so xiaomi2 becomes xiaomi.
                headers["channel-parent"] =
                    if (channel == "rytq_360" || channel == "rqtq64_360") "rytq_360" else channel.replace(
                        "[^\\D.]*".toRegex(),
                        ""
                    )
                val androidVersion = Build.VERSION.RELEASE
                headers["phone-version"] = androidVersion + ""
                // Keeps the major version, so 11.0.1 gives 11.0 and 12 (no dot) gives 12.0.
                val phoneIndex = androidVersion.indexOf(".")
                headers["phone-version-parent"] =
                    (if (phoneIndex != -1) androidVersion.substring(0, phoneIndex) else androidVersion) + ".0"
            } catch (e: Exception) {
            }
            // These headers come after the inner try blocks, so they are still set when the
            // location or signing steps fail.
            headers["version"] = versionName
            headers["versionCode"] = TsAppInfoUtils.getVersionCode().toString() + ""
            headers["app-name-code"] = "1"
            headers["timestamp"] = timeStamp.toString() + ""
            headers["GMT-TimeZone"] = TsTimeUtils.getGmtTimeZone().toString() + ""
            headers["package-name"] = packageName
            headers["app-id"] = getProductId()
            headers["access-token"] =
                TsMmkvUtils.getInstance().getString("access-token", "")
            headers["customer-id"] =
                TsMmkvUtils.getInstance().getString("customer-id", "")
            headers["env"] = ""
            headers["group"] = ""
            headers["platform-id"] = ""
            headers["source"] = "3"
            headers["language"] = language
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return headers
    }

    /**
     * path is dereferenced with !!, so a null path throws NullPointerException here, while an
     * empty path reaches getHeadersMap and only omits the sign header.
     */
    fun getHeads(domain: String?, path: String?): Headers? {
        val headers = Headers.Builder()
        val headersMap = getHeadersMap(domain, path!!)
        for (key in headersMap.keys) {
            headers.add(key, headersMap[key])
        }
        return headers.build()
    }

    /**
     * Nothing here is caught, so any failure reaches the caller. Domain-Name is added even when
     * domain is empty, and version is fixed instead of read from the app.
     */
    fun getMedicalHeader(domain: String?): Headers {
        val headers = Headers.Builder()
        val timeStamp = System.currentTimeMillis()
        headers.add("Domain-Name", domain)
        headers.add("Content-Type", "application/json;charset=utf-8")
        headers.add("request-id", getRequestId(timeStamp))
        headers.add("deviceType", "Android")
        headers.add("os-version", "0")
        headers.add("uuid", uuid)
        headers.add("sdk-version", SystemUtil.getSDK().toString() + "")
        headers.add("phone-model", phoneModel)
        headers.add("flag", "0")
        headers.add("version", "1.0.0")
        return headers.build()
    }

    fun getProductId(): String {
        return "1107"
    }

    /**
     * Asks ARouter only while the cached field is null, so a null result is looked up again on the
     * next access.
     */
    val weatherService: WeatherServerDelegate?
        get() {
            if (mWeatherServerDelegate == null) {
                mWeatherServerDelegate = ARouter.getInstance().navigation(
                    WeatherServerDelegate::class.java
                )
            }
            return mWeatherServerDelegate
        }

    companion object {
        private var requestHeaderHelper: RequestHeaderHelper? = null

        @JvmStatic
        val instance: RequestHeaderHelper?
            get() {
                if (requestHeaderHelper == null) {
                    requestHeaderHelper = RequestHeaderHelper()
                }
                return requestHeaderHelper
            }

        /**
         * Each cached property below refills itself whenever its value is empty, so an empty
         * lookup result is repeated on every read.
         */
        var versionName: String? = null
            get() {
                if (TextUtils.isEmpty(field)) {
                    field = TsAppInfoUtils.getVersionName()
                }
                return field
            }
            private set

        /**
         * The Language.
         */
        var language: String = ""
            get() {
                if (TextUtils.isEmpty(field)) {
                    field = SystemUtil.getSystemLanguage()
                }
                return field
            }
            private set

        /**
         * The Package name.
         */

        var packageName: String = ""
            get() {
                if (TextUtils.isEmpty(field)) {
                    field = TsAppInfoUtils.getPackageName()
                }
                return field
            }
            private set

        /**
         * The Phone model.
         */

        var phoneModel: String = ""
            get() {
                if (TextUtils.isEmpty(field)) {
                    field = SystemUtil.getSystemModel()
                }
                return field
            }
            private set

        /**
         * The Uuid.
         */

        var uuid: String = ""
            get() {
                // If UuidHelpUtil throws or returns null, uuid stays empty and the lookup is tried
                // again on the next read.
                if (TextUtils.isEmpty(field)) {
                    try {
                        val uuidStr = UuidHelpUtil.getUuid()
                        field = uuidStr ?: ""
                    } catch (ignored: Exception) {
                    }
                }
                return field
            }
            private set

    }
}
