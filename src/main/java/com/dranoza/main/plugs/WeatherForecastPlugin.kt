package com.dranoza.main.plugs

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.service.videoplayer.WeatherForecastService

/**
 * The shell's way to the home (weather forecast) part, through its ARouter service /weatherForcast/service.
 */
object WeatherForecastPlugin {

    private val service: WeatherForecastService?
        get() = ARouter.getInstance().navigation(WeatherForecastService::class.java)

    fun setCodeStart() {
        service?.setCodeStart()
    }

    fun checkInterActionDialog(activity: Activity) {
        service?.showInterActionAdDialog(activity)
    }

    fun getHomeMainFragment(context: Context): Class<out Fragment>? {
        return service?.provideWeatherForecastFragment(context)
    }

    fun setFragmentInstance(fragment: Fragment?) {
        if (fragment != null) service?.setInstance(fragment)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        service?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The home page decides first (it may go back to its first city); backClick runs when it lets the back go on.
     */
    fun onBackDownFromActivity(backClick: () -> Unit) {
        val s = service
        if (s != null) s.onBackDownFromActivity(backClick) else backClick.invoke()
    }

    fun onNewIntent(intent: Intent) {
        service?.onNewIntent(intent)
    }

    fun resetDialogManager() {
        service?.resetDialogManager()
    }
}
