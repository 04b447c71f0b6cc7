/*
 * Answers every query with a constant: getIsHotStart is false and both class getters are null,
 * while the other methods do nothing.
 */
package com.dranoza.main.utils

/**
 * 桌面推送插件的空实现，所有方法均不做处理
 */
object XwDPPlugin {

    fun getIsHotStart(): Boolean {
        return false
    }

    fun setHotStart(isHotStart: Boolean) {
    }

    /**
     * Returns null rather than an empty list, so callers must check for null.
     */
    val deskPushClassList: List<Class<*>>?
        get() {
            return null
        }

    val deskPushClass: Class<*>?
        get() {
            return null
        }

    fun requestPushConfig() {}

    fun startTimer() {

    }

    fun stopTimer() {

    }

    fun setForegrounding(foregrounding: Boolean, tag: String) {
    }

    fun saveCityInfo() {
    }

}
