/*
 * Wraps a WeatherAnimService fetched from ARouter and forwards view, lifecycle, gyroscope,
 * callback and background calls to it. When no service was found, each call does nothing,
 * getWeatherView returns null and isPauseAnim returns false. A shared helper comes from the
 * companion, which starts with the helper held by WeatherAnimHolder.
 */
package com.module.voicebroadcast.widget

import android.app.Activity
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.weatheranim.bean.AnimCallback
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

class RyWeatherAnimServiceHelper {

    var weatherAnimService: WeatherAnimService? = null

    init {
        // Looked up once per helper instance; the result may be null, which the null-safe calls
        // below allow for.
        weatherAnimService = ARouter.getInstance().navigation(WeatherAnimService::class.java)
    }

    /**
     * 获取天气页面View
     */
    fun getWeatherView(activity: Activity?) : View? {
        Log.w("dkkk","weatherAnimService = $weatherAnimService")
        return weatherAnimService?.getWeatherView(activity)
    }

    /**
     * 初始化天气动画
     */
    fun init() {
        weatherAnimService?.initialization()
    }

     /**
     * 是否暂停动画
     */
     fun isPauseAnim() : Boolean {
        val service = weatherAnimService ?: return false
        return service.isPauseAnim()!!
    }

     fun onDestroy() {
        weatherAnimService?.onDestroy()
    }

     fun onPause() {
        weatherAnimService?.onPause()
    }

     fun onResume() {
        weatherAnimService?.onResume()
    }

     fun setAnimCallback(callback: AnimCallback?) {
        // The callback must be non-null when a service is present; with no service, the safe call
        // skips the argument, so null passes.
        weatherAnimService?.setAnimCallback(callback!!)
    }

     fun setGyroscope(isGyroscope : Boolean) {
        weatherAnimService?.setGyroscope(isGyroscope)
    }

     fun updateAnimStatus() {
         weatherAnimService?.updateAnimStatus()
    }

    /**
     * 更新天气背景
     */
     fun updateBackground(entity: UpdateBgEntity?) {
        weatherAnimService?.updateBackground(entity!!)
    }

    companion object {
        private var instance = WeatherAnimHolder.getInstance()

        @JvmStatic
        fun getInstance() : RyWeatherAnimServiceHelper {
            return instance
        }

        @JvmStatic
        fun setInstance(helper: RyWeatherAnimServiceHelper) {
            // Replaces only the companion's reference; WeatherAnimHolder keeps its own instance,
            // so its getInstance still returns the earlier helper.
            instance = helper
        }
    }

    object WeatherAnimHolder {
        private var instance = RyWeatherAnimServiceHelper()

        fun getInstance() : RyWeatherAnimServiceHelper {
            return instance
        }

        fun setInstance(instanceHolder: RyWeatherAnimServiceHelper) {
            instance = instanceHolder
        }
    }
}
