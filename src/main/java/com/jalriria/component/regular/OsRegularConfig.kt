/*
 * Keeps the application and an optional OsRegularBean in one process-wide instance. From them it
 * resolves colors, permission texts, resources and the app label. setApplication and
 * setRegularBean return this, so calls can be chained, and setApplication must come first because
 * most getters force-unwrap application. Each color getter uses R.color.regular_theme_color when
 * no bean is set or when the bean's field is 0. The bean's color fields are therefore color
 * resource ids, not color values.
 */
package com.jalriria.component.regular

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.jalriria.component.regular.bean.OsRegularBean
import com.sun.moon.weather.R

class OsRegularConfig{

    /**
     * Can only be assigned through setApplication.
     */
    var application: Application? = null
        private set
    @JvmField
    var mRegularBean: OsRegularBean? = null

    companion object {
        var instance: OsRegularConfig = OsRegularConfig()
        @JvmField
        var sAppName: String? = null

    }

    fun setApplication(application: Application?): OsRegularConfig {
        this.application = application
        return this
    }

    fun setRegularBean(regularBean: OsRegularBean?): OsRegularConfig {
        this.mRegularBean = regularBean
        return this
    }

    fun getRegularBean(): OsRegularBean? {
        return mRegularBean
    }

    fun getThemeColor(): Int {
        return if (null == mRegularBean) {
            // If no bean has been set, the default theme color resource is used.
            ContextCompat.getColor(application!!, R.color.regular_theme_color)
        } else ContextCompat.getColor(
            application!!,
            if (0 == mRegularBean!!.themeColor) R.color.regular_theme_color else mRegularBean!!.themeColor
        )
    }

    fun getPermissionShort(): String? {
        // Returns an empty string when no bean is set; otherwise it returns the bean field, which
        // may still be null.
        return if (null == mRegularBean) "" else mRegularBean!!.permissionShort
    }

    fun getPermissionName(): String? {
        return if (null == mRegularBean) "" else mRegularBean!!.permissionName
    }

    fun getPermissionInfo(): String? {
        return if (null == mRegularBean) "" else mRegularBean!!.permissionInfo
    }

    fun getString(id: Int): String {
        return application!!.resources.getString(id)
    }

    fun getDimens(id: Int): Float {
        return application!!.resources.getDimension(id)
    }

    fun getAppName(): String? {
        // A null or empty cache makes every call query the package manager again.
        if (!TextUtils.isEmpty(sAppName)) {
            return sAppName
        }
        sAppName = getApplicationName()
        return sAppName
    }

    fun getApplicationName(): String {
        var packageManager: PackageManager? = null
        var applicationInfo: ApplicationInfo? = null
        try {
            packageManager = application!!.applicationContext
                .packageManager
            // Reads this app's own package info with flags 0, only to get its label.
            applicationInfo = packageManager.getApplicationInfo(
                application!!.packageName, 0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            applicationInfo = null
        }
        return packageManager!!.getApplicationLabel(applicationInfo!!) as String
    }

    fun getNormalColor(): Int {
        return if (null == mRegularBean) {
            ContextCompat.getColor(application!!, R.color.regular_theme_color)
        } else ContextCompat.getColor(
            application!!,
            if (0 == mRegularBean!!.normalColor) R.color.regular_theme_color else mRegularBean!!.normalColor
        )
    }

    fun getPressColor(): Int {
        return if (null == mRegularBean) {
            ContextCompat.getColor(application!!, R.color.regular_theme_color)
        } else ContextCompat.getColor(
            application!!,
            if (0 == mRegularBean!!.pressColor) R.color.regular_theme_color else mRegularBean!!.pressColor
        )
    }

    fun getHighLightColor(): Int {
        return if (null == mRegularBean) {
            ContextCompat.getColor(application!!, R.color.regular_theme_color)
        } else ContextCompat.getColor(
            application!!,
            if (0 == mRegularBean!!.highLightColor) R.color.regular_theme_color else mRegularBean!!.highLightColor
        )
    }

    fun getDisableColor(): Int {
        return if (null == mRegularBean) {
            ContextCompat.getColor(application!!, R.color.regular_theme_color)
        } else ContextCompat.getColor(
            application!!,
            if (0 == mRegularBean!!.disableColor) R.color.regular_theme_color else mRegularBean!!.disableColor
        )
    }
}
