package app.weather.skycon.anim

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.comm.common_res.resUtils.WeatherIconUtils

/** The weather (skycon) icon of a card: one view, showing the icon of the skycon set last. */
class SkyconManager(private val activity: Activity) {
    private val iconView = ImageView(activity)

    fun getIconView(): View = iconView

    fun getView(): View = iconView

    fun getSkyconView(): View = iconView

    /** The icon is a still image, so there is nothing to animate. */
    fun setAnimEnabled(enabled: Boolean) {
    }

    fun setAutoPlay(autoPlay: Boolean) = setAnimEnabled(autoPlay)

    /** The icon's width and height, in dp. */
    fun setIconSize(sizeDp: Float) {
        val px = (sizeDp * activity.resources.displayMetrics.density).toInt()
        iconView.layoutParams = iconView.layoutParams?.apply { width = px; height = px }
            ?: ViewGroup.LayoutParams(px, px)
    }

    fun setSize(sizeDp: Float) = setIconSize(sizeDp)

    fun setFrameRate(sizeDp: Float) {
    }

    fun setSkycon(skycon: String?, isNight: Boolean) {
        iconView.setImageDrawable(WeatherIconUtils.getSkycon(activity, skycon, isNight))
    }

    fun setWeather(skycon: String?, isNight: Boolean) = setSkycon(skycon, isNight)
}
