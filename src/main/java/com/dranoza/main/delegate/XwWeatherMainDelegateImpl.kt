/*
 * Implements the WeatherMainService routed at "/weatherMain/service" by handing each call to the
 * first open XwMainActivity, to static fields on XwMainActivity, XwMainApp and AppConfig, or to
 * the upgrade and feedback components. Calls that need the main screen look it up in AppManager's
 * activity list each time and do nothing when it is not open. getFeedBackView keeps a weak handle
 * to the view it creates, and taskPhotoResult later passes photo results to that view.
 * getFeedBackView has to run first, or photo results go nowhere.
 */
package com.dranoza.main.delegate

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.config.AppConfig
import app.main.common.report.TagReportHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.zalrilor.libary.utils.TsGsonUtils
import com.dranoza.main.app.XwMainApp
import com.dranoza.main.main.activity.XwMainActivity
import com.dranoza.main.modules.feedback.mvp.ui.activity.XwFeedBackActivity
import com.dranoza.main.modules.feedback.mvp.widght.XwFeedBackView
import com.dranoza.main.updateVersion.XwWeatherUpgradeImp
import com.jess.arms.integration.AppManager
import com.service.main.WeatherMainService
import com.service.upgrade.listener.OsShowNewDialogCallback
import java.lang.ref.WeakReference

@Route(path = "/weatherMain/service")
class XwWeatherMainDelegateImpl : WeatherMainService {

    /**
     * Points to the view from the latest getFeedBackView call. Once nothing else holds that view,
     * get() returns null and photo results are dropped.
     */
    var mFeedbackViewXw: WeakReference<XwFeedBackView>? = null


    /**
     * Picks the first XwMainActivity in the activity list, or null when there is none, so every
     * caller's ?. turns into a no-op.
     */
    private fun getXwMainActivity(): XwMainActivity? {
        return AppManager.getAppManager().activityList.filterIsInstance<XwMainActivity>().firstOrNull()
    }

    override fun init(context: Context?) {

    }

    override fun requestAPiData(context: Context) {
    }

    /**
     * The tab is stored in a static on XwMainActivity, so it can be read and written even when no
     * activity is open.
     */
    override fun currentSelectTab(): String {
        return XwMainActivity.currentSelectTab
    }

    override fun setSelectTab(value: String) {
        XwMainActivity.currentSelectTab = value
    }

    override fun onTabVisibility(show: Boolean) {
        // 底部Tab显示
        getXwMainActivity()?.animateTopBar(show)
        // The same show flag is passed as the privacy-accepted value, and the activity is looked
        // up a second time.
        getXwMainActivity()?.setPrivacyAccepted(show)
    }

    override fun getBackgroundStatus(): Boolean {
        return XwMainApp.initialized
    }

    override fun getMainDrawerLayout(): DrawerLayout? {
        return null
    }

    override fun firstAddWidgetRequest(application: Application) {
    }

    override fun reportTag() {
        TagReportHelper.reportTag()
    }

    override fun saveIsneedStopYuyinPlay() {
    }

    override fun refreshWidgetData(context: Context) {
    }


    override fun getOaid(): String {
        return AppConfig.mOaid
    }

    override fun isHotStart(): Boolean {
        return AppConfig.getInstance().isHotStart
    }

    override fun getFeedBackView(activity: FragmentActivity): ViewGroup? {
        // 创建独立的 WeakReference
        val viewWeakRef = WeakReference(XwFeedBackView(activity))
        // Each call builds a new view and replaces the stored reference, so only the newest view
        // gets photo results.
        mFeedbackViewXw = viewWeakRef // 维护自身的弱引用（用于 taskPhotoResult
        // The result is nullable because it is read back through the weak reference.
        return viewWeakRef.get()
    }

    override fun taskPhotoResult(requestCode: Int, resultCode: Int) {
        // requestCode and resultCode are passed on unchanged.
        mFeedbackViewXw?.get()?.chooserPicture(requestCode, resultCode)

    }

    override fun checkUpgrade(
        activity: FragmentActivity,
        isUserManualCheck: Boolean,
        callback: OsShowNewDialogCallback
    ) {
        XwWeatherUpgradeImp.INSTANCE.checkUpgrade(activity, isUserManualCheck, callback)
    }

    override fun requestSwitchToHomeTab() {
        // 切换到首页天气
        getXwMainActivity()?.requestSwitchToHomeTab()
    }

    override fun startFeedbackActivity(context: Context, parentId: Int) {
        val intent = Intent(context, XwFeedBackActivity::class.java)
        // The id is sent as an Int extra under the "parent_id" key.
        intent.putExtra("parent_id", parentId)
        context.startActivity(intent)
    }

    override fun refreshTodayWeather(areaCode: String, weatherJson: String) {
        // Any exception thrown while turning weatherJson into D45WeatherX or while refreshing is
        // caught and ignored, so bad JSON leaves the screen as it was.
        try {
            getXwMainActivity()?.refreshWeather(
                areaCode,
                TsGsonUtils.fromJson(weatherJson, D45WeatherX::class.java)
            )
        } catch (e: Exception) {
        }
    }

}
