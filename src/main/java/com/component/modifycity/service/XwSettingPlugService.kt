/*
 * Forwards setting-screen actions, such as logout and update checks, to a
 * SettingTabCallBackDelegate that ARouter looks up by interface type. Being an object, it holds
 * one lookup result for the whole process, and each method is a single null-safe call on it.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.editcity.setting.SettingTabCallBackDelegate

/**
 * 设置界面插件代理类
 */
object XwSettingPlugService {

    /**
     * 设置界面插件代理接口
     */
    private val settingTabCallBackDelegate: SettingTabCallBackDelegate? by lazy {
        // Whatever this lookup returns, null included, is cached by lazy and never retried.
        // Because every method uses ?., a missing delegate makes all of them silent no-ops.
        ARouter.getInstance()
            .navigation(SettingTabCallBackDelegate::class.java)
    }

    /**
     * app 退出登录
     */
    fun appLogout(activity: FragmentActivity) {
        settingTabCallBackDelegate?.appLogout(activity)
    }

    /**
     * 检查app更新
     */
    fun checkAppUpdate(activity: FragmentActivity) {
        settingTabCallBackDelegate?.checkAppUpdate(activity)
    }

    /**
     * 前往 隐私协议
     */
    fun gotoPrivacyAgreementActivity(context: Context) {
        settingTabCallBackDelegate?.gotoPrivacyAgreementActivity(context)
    }

    /**
     * 前往 webview
     */
    fun gotoWebpageActivity(context: Context, url: String) {
        // The url is passed on unchanged; nothing here checks it.
        settingTabCallBackDelegate?.gotoWebpageActivity(context, url)
    }

    /**
     * 刷新智能通知
     */
    fun refreshWeatherNotify() {
        settingTabCallBackDelegate?.refreshWeatherNotify()
    }

    /**
     * 上报标签
     */
    fun reportTag() {
        settingTabCallBackDelegate?.reportTag()
    }
}
