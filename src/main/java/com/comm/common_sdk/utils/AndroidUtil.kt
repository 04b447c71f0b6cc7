/*
 * Resolves a device identifier, preferring a value cached in MMKV under HEAD_DEVICE_ID, then the
 * telephony IMEI or device id, then on Android 10+ a stored "mOaid" value, and finally ANDROID_ID.
 * getDeviceID drives the chain and setDeviceID supplies the fallbacks, both writing the shared
 * static sDeviceID. setDeviceID only fills sDeviceID while it is empty, so a non-empty telephony
 * result is kept. Only a non-empty result other than "unknown" is written back to MMKV, so a
 * failed lookup is tried again on the next call.
 */
package com.comm.common_sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.zalrilor.libary.TsCommonLibrary
import com.zalrilor.libary.utils.TsMmkvUtils

object AndroidUtil {

    const val HEAD_DEVICE_ID = "head_device_id"
    var haveLiuhai = false
    @JvmField
    var sDeviceID: String? = null


    /**
     * 设置 deviceID
     */
    private fun setDeviceID(context: Context) {
        // Keeps a value that is already present, such as a telephony id set just before by
        // getDeviceID, from being replaced.
        if (TextUtils.isEmpty(sDeviceID)) { //为空时才重新获取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //android 10
                sDeviceID = TsMmkvUtils.getInstance().getString("mOaid","")
            }
            if (TextUtils.isEmpty(sDeviceID)) { //仍为空时使用 android_id
                sDeviceID = getAndroidId(context)
            }
        }
    }

    /**
     * 获取 android_id，获取失败或为空时返回 unknown
     */
    fun getAndroidId(context: Context): String {
        // Starting with the fallback means both a null or empty ANDROID_ID and a thrown exception
        // return "unknown".
        var androidID = "unknown"
        try {
            androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (androidID == null || androidID.length == 0) {
                androidID = "unknown"
            }
            return androidID
        } catch (e: Exception) {
            return androidID
        }

    }

    /**
     * 拿到deviceID
     *
     * @return String
     */
    @SuppressLint("MissingPermission")
    fun getDeviceID(): String? {
        val context = TsCommonLibrary.getInstance().context

        //这里不能直接提交mmkv里面的内容出去，因为这里面有用android_id的情况，获取失败的时候就返回unknown出去了
        var id: String? = TsMmkvUtils.getInstance().getString(HEAD_DEVICE_ID, "")
        // A stored "unknown" counts as missing, so the lookup runs again instead of reusing the
        // failed value.
        if (TextUtils.isEmpty(id) || "unknown" == id) {
            try {
                //返回设备唯一标识号
                try {
                    val manager = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    sDeviceID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        manager.imei
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        manager.getDeviceId(0)
                    } else {
                        manager.deviceId
                    }
                    setDeviceID(context)
                    id = sDeviceID
                } catch (e: Exception) {
                    // A telephony failure falls through to the stored OAID and then the ANDROID_ID
                    // chain.
                    setDeviceID(context!!)
                    id = sDeviceID
                }
            } finally {
                if (!TextUtils.isEmpty(sDeviceID) && "unknown" != sDeviceID) {
                    TsMmkvUtils.getInstance().putString(HEAD_DEVICE_ID, sDeviceID)
                }
            }

        } else {
            sDeviceID = id
        }
        return id
    }




}
