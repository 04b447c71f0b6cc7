package com.zalrilor.weatheranim.bean

/** Told by the weather background animation when the title bar should change colour. */
interface AnimCallback {
    fun updateTitleBarColor(skycon: String, isNight: Boolean)
}
