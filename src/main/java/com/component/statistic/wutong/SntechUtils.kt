/*
 * Static bridge between the app and SNAdSdk that passes on Application lifecycle callbacks,
 * permission and privacy steps, and ad show and click events. attachBaseContext registers a fixed
 * SNAdConfig and onCreate then finishes SDK setup, following the order Application calls them in.
 * Ad events skip "ziyunying" agency ads. They map richAdUnion to an SNEvent.AdPlatform through
 * getAdPlatform and are sent only when that platform is known.
 */
package com.component.statistic.wutong

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.comm.ads.callback.bean.OsAdStatisticBean
import com.zalrilor.libary.utils.log.TsLog
import com.sntech.ads.SNAdConfig
import com.sntech.ads.SNAdSdk
import com.sntech.ads.api.event.SNEvent

class SntechUtils {
    companion object {
        var TAG = "SntechUtils"

        /**
         * sdk初始化
         */
        @JvmStatic
        fun onCreate(app: Application?) {
            app?.let {
                // Application.getProcessName needs API 28; on older versions no suffix is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val processName: String = Application.getProcessName()
                    // In any process other than the main one, WebView gets its own data directory
                    // suffix, because Android does not let several processes of one app share a
                    // WebView data directory. This has to run before WebView is used in that
                    // process.
                    if (!app.packageName.equals(processName)) {
                        WebView.setDataDirectorySuffix(processName)
                    }
                }
                SNAdSdk.onApplicationCreate(app)
            }
        }

        /**
         * sdk初始化
         */
        @JvmStatic
        fun attachBaseContext(app: Application?) {
            app?.let {
                // Each getter returns a fixed value, so the SDK gets the same config on every
                // launch whatever the user or channel.
                SNAdSdk.onApplicationAttachBaseContext(app, object : SNAdConfig {
                    override fun getUserId(): String {
                        return ""
                    }

                    override fun isDebug(): Boolean {
                        return false
                    }

                    override fun getAppId(): String {
                        return "YOUR_APP_ID"
                    }

                    override fun getChannel(): String {
                        return ""
                    }

                    override fun getMainProcessName(): String? {
                        return null
                    }
                })
            }
        }

        @JvmStatic
        fun requestPermission(activity: Activity?) {
            activity?.apply {
                SNAdSdk.getAdManager().requestPermissionsIfNeed(activity)
            }
        }

        @JvmStatic
        fun privacyAgreed(context: Context?) {
            //用户同意隐私政策后调用
            context?.apply {
                SNAdSdk.updatePrivacyAgreed(this, true)
            }
        }

        @JvmStatic
        fun onLowMemory(app: Application?) {
            app?.let {
                SNAdSdk.onApplicationLowMemory(app)
            }
        }

        @JvmStatic
        fun onRequestPermissionsResult(
            activity: Activity?,
            requestCode: Int,
            permissions: Array<out String?>?,
            grantResults: IntArray?
        ) {
            activity?.let {
                // Passes the activity's permission result on unchanged; with a null activity the
                // result is dropped.
                SNAdSdk.getAdManager().onRequestPermissionResult(
                    it,
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }

        @JvmStatic
        fun onAdClick(bean: OsAdStatisticBean?) {
            bean?.let {
                // Ads from the "ziyunying" agency are never reported to the SDK.
                if (bean.adAgency == "ziyunying") {
                    // 当自运营广告时
                    return
                }
                val adPlatform: SNEvent.AdPlatform = getAdPlatform(bean.richAdUnion)
                // Agencies that getAdPlatform does not recognise map to UNKNOWN, so the click is
                // neither logged nor reported.
                if (SNEvent.AdPlatform.UNKNOWN != adPlatform) {
                    TsLog.w(TAG,"onAdClick ---> adPlatform = $adPlatform, adId = ${it.richPlacementId}, adSesssionId = ${it.adSessionId}")
                    SNAdSdk.getEventManager().onAdClick(adPlatform, it.richPlacementId, bean.adSessionId)
                }
            }
        }

        @JvmStatic
        fun onAdShow(bean: OsAdStatisticBean?) {
            bean?.let {
                if (bean.adAgency == "ziyunying") {
                    // 当自运营广告时
                    return
                }
                // ecpm is turned into an Int and divided by 100, and a null ecpm gives 0.0; for
                // example ecpm 250 becomes 2.5.
                val ecpm: Double = if(bean.ecpm != null){
                    bean.ecpm?.toInt()?.div(100.0) ?: 0.0
                }else{
                    0.0
                }
                val adPlatform: SNEvent.AdPlatform = getAdPlatform(bean.richAdUnion)
                if (SNEvent.AdPlatform.UNKNOWN != adPlatform) {
                    TsLog.w(TAG,"onAdShow ---> adPlatform = $adPlatform, it.richPlacementId = ${it.richPlacementId}, ecpm = ${ecpm * 2} 元, adSessionId = ${bean.adSessionId}")
                    // The reported value is twice the converted ecpm, so an ecpm of 250 is sent as
                    // 5.0, the figure the log line labels in yuan.
                    SNAdSdk.getEventManager().onAdShow(adPlatform, it.richPlacementId, ecpm * 2)
                }
            }
        }

        /**
         * 根据ad大联盟的广告商的平台占位值获取sn平台值
         * @param richPlacementId 厂商角标
         */
        private fun getAdPlatform(
            richPlacementId: String?
        ): SNEvent.AdPlatform {
            TsLog.w(TAG,"richPlacementId = $richPlacementId")
            var adPlatform = SNEvent.AdPlatform.UNKNOWN
            // Only these four exact lowercase keys are mapped; any other string, null included,
            // leaves UNKNOWN.
            when (richPlacementId) {
                "baiqingteng" -> { // 百青藤
                    adPlatform = SNEvent.AdPlatform.BQT
                }
                "youlianghui" -> { // 优量汇
                    adPlatform = SNEvent.AdPlatform.YLH
                }
                "kuaishou" -> { // 快手
                    adPlatform = SNEvent.AdPlatform.KUAISHOU
                }
                "chuanshanjia" -> { // 穿山甲
                    adPlatform = SNEvent.AdPlatform.CSJ
                }
            }
            return adPlatform
        }
    }
}
