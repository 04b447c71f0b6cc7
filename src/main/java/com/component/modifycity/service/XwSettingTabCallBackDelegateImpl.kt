/*
 * Answers the settings module's callbacks by routing them to app code: logout goes to the
 * UserService found through ARouter, and the upgrade check and the agreement and web pages go to
 * their helpers. A message is sent to refresh the notification, and tags are reported. The upgrade
 * and page calls do nothing when given a null activity or context.
 */
package com.component.modifycity.service

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dranoza.main.updateVersion.XwWeatherUpgradeImp
import com.service.editcity.setting.SettingTabCallBackDelegate
import com.service.user.UserService
import com.zalrilor.libary.observe.TsMsgMgr
import app.main.common.report.TagReportHelper
import common.app.core.utils.PageJumpUtils

/**
 * 设置界面插件代理 实现类：转到app的用户、升级、协议页、通知栏和标签上报
 */
@Route(path = "/setting/settingTabCallBack")
class XwSettingTabCallBackDelegateImpl : SettingTabCallBackDelegate {

    override fun init(context: Context?) {
    }

    override fun appLogout(activity: FragmentActivity?) {
        // Skipped when no UserService is registered. The activity is passed on even when it is
        // null.
        ARouter.getInstance().navigation(UserService::class.java)?.logout(activity)
    }

    override fun checkAppUpdate(activity: FragmentActivity?) {
        activity?.let { XwWeatherUpgradeImp.INSTANCE.checkUpgrade(it, true, null) }
    }

    override fun gotoPrivacyAgreementActivity(context: Context?) {
        context?.let { PageJumpUtils.openUserAgreement(it) }
    }

    override fun gotoWebpageActivity(context: Context?, url: String?) {
        context?.let { PageJumpUtils.openUrl(it, url) }
    }

    override fun refreshWeatherNotify() {
        // 首页收到后按定位城市刷新通知栏天气
        TsMsgMgr.getInstance().sendMsg("msg_update_notification", null)
    }

    override fun reportTag() {
        TagReportHelper.reportTag()
    }
}
