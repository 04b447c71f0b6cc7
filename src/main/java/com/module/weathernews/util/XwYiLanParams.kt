/*
 * Prepares request parameters for a video identified by videoId. initParamJson gathers device,
 * app, network and screen details into a JSON object, and createParams encrypts that JSON text
 * with XwAesUtils. createSign signs a params string, such as the output of createParams, using the
 * timestamp's decimal text as the key. The class holds no state, and all its work happens in
 * companion functions.
 */
package com.module.weathernews.util

import android.content.Context
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.comm.common_sdk.utils.PhoneInfoUtils
import com.comm.common_sdk.utils.SystemUtil
import com.comm.common_sdk.utils.UuidHelpUtil
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsMD5Utils
import org.json.JSONException
import org.json.JSONObject

class XwYiLanParams {

    companion object {

        @JvmStatic
        fun createParams(context: Context, videoId: String): String {
            val initParamJson = initParamJson(context, videoId)
            // Each call creates its own XwAesUtils; no instance is cached between calls.
            val aes = XwAesUtils("")
            val jsonStringEncode = aes.encrypt(initParamJson)

            return jsonStringEncode
        }

        @JvmStatic
        fun createSign(params: String?, timestamp: Long): String {
            // The timestamp becomes its decimal text, so 42 turns into "42", and that text is the
            // signing key. params!! throws NullPointerException if params is null, even though the
            // parameter type is nullable.
            val signKey = "" + timestamp
            val aes = XwAesUtils("")
            val sign = aes.getSign(params!!, signKey)

            return sign
        }

        @JvmStatic
        private fun getNetType(context: Context): String {
            val netType = XwNetworkUtil.getNetworkType(context)
            // Only an exact "WIFI" result maps to "1". Every other value, including mobile data,
            // is reported as "5".
            return if ("WIFI" == netType) {
                "1"
            } else "5" //未知网络类型
        }

        @JvmStatic
        private fun getProviderName(context: Context): String {
            try {
                val telephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // 在这里对卡运营商来源进行判断
                var ProvidersName = ""
                // Reading subscriberId can throw, for example SecurityException when phone-state
                // permission is missing. That exception lands in the catch below, and the method
                // then returns "0".
                val IMSI = telephonyManager.subscriberId
                // A null IMSI or an unmatched prefix leaves the result as an empty string, which
                // differs from the "0" returned after an exception.
                if (IMSI == null) {
                } else if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
                    ProvidersName = "70120" // 中国移动
                } else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
                    ProvidersName = "70123" // 中国联通
                } else if (IMSI.startsWith("46003")) {
                    ProvidersName = "70121" // 中国电信
                }
                return ProvidersName
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return "0" //未知运营商
        }

        @JvmStatic
        private fun initParamJson(context: Context, videoId: String): String {
            val paramJson = JSONObject()
            // A JSONException from any put skips the remaining fields, and the partly filled
            // object is still serialized and returned.
            try {
                // indf starts as a generated UUID and is replaced by the IMEI when one is
                // non-empty. The udid field below calls getUuid again instead of using indf.
                var indf = UuidHelpUtil.getUuid()
                var imei = PhoneInfoUtils.getIMEI(context)
                if (!TextUtils.isEmpty(imei)) {
                    indf = imei
                }

                paramJson.put("id", videoId) //视频ID
                paramJson.put("udid", UuidHelpUtil.getUuid())
                paramJson.put("sver", "2019-08-01") //固定参数
                paramJson.put("prid", 9) //固定参数
                paramJson.put("pkg_name", "com.sun.moon.weather") //固定参数
                paramJson.put("ip", XwIpUtils.getLocalIpAddress(context)) //设备IP
                paramJson.put("ver", TsAppInfoUtils.getVersionName()) //版本号
                paramJson.put("mac", TsAppInfoUtils.getMACAddress(context)) //Mac地址-必填
                paramJson.put("imei", indf) //imei
                // imeimd5 hashes the same value that is sent as imei, so it follows the choice
                // between IMEI and UUID made above.
                paramJson.put("imeimd5", TsMD5Utils.getMD5(indf!!)) //imei md5
                paramJson.put("model", SystemUtil.getSystemModel()) //设备型号
                paramJson.put("brand", SystemUtil.getDeviceBrand()) //设备品牌
                paramJson.put("adid", PhoneInfoUtils.getAndroidId(context))
                paramJson.put("nt", getNetType(context)) //联网方式
                paramJson.put("telecom", getProviderName(context))
                paramJson.put("os_ver", SystemUtil.getSystemVersion()) //系统文件版本
                paramJson.put("idfa", "") //idfa
                paramJson.put("w", TsDisplayUtils.getScreenWidth(context)) //屏宽
                paramJson.put("h", TsDisplayUtils.getHeightPixels(context)) //屏高

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return paramJson.toString()
        }


    }

}
