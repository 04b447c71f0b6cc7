/*
 * Holds one shared wrapper around a WeatherAnimService found through ARouter and forwards
 * weather-view, lifecycle, callback and background calls to it. The service is looked up once,
 * when the instance is built. If that lookup gives null, every forwarding method does nothing and
 * isPauseAnim answers false.
 */
package com.module.voicebroadcast.widget

import android.app.Activity
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.weatheranim.bean.AnimCallback
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.zalrilor.weatheranim.service.WeatherAnimService

class XwWeatherAnimServiceHelper {
    companion object {
        @JvmStatic
        fun getInstance() = WeatherAnimHolder.instance
    }

    object WeatherAnimHolder {
        /**
         * This is a var, so the shared instance can be replaced; getInstance returns whatever it
         * holds at the time of the call.
         */
        var instance = XwWeatherAnimServiceHelper()
    }

    var weatherAnimService: WeatherAnimService? = null

    init {
        weatherAnimService = ARouter.getInstance().navigation(WeatherAnimService::class.java)
    }


    fun getWeatherView(weatherAct: Activity?): View? {
        Log.w("dkkk", "weatherAnimService = " + weatherAnimService)
        return weatherAnimService?.getWeatherView(weatherAct)
    }


    fun init() {
        weatherAnimService?.initialization()
    }

    fun isPauseAnim(): Boolean{
        return if (weatherAnimService != null) weatherAnimService!!.isPauseAnim()!! else false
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

    fun setAnimCallback(animCallback: AnimCallback?) {
        // When the service is present the callback must be non-null, because !! throws otherwise;
        // updateBackground has the same rule for its entity.
        weatherAnimService?.setAnimCallback(animCallback!!)
    }

    fun setGyroscope(isSetGyroscope: Boolean) {
        weatherAnimService?.setGyroscope(isSetGyroscope)

    }

    fun updateAnimStatus() {
        weatherAnimService?.updateAnimStatus()

    }

    fun updateBackground(updateBgEntity: UpdateBgEntity?) {
        weatherAnimService?.updateBackground(updateBgEntity!!)
    }


}
