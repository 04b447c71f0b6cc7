/*
 * Shows a weather reminder dialog on the home screen after a delay taken from ad config, and tells
 * the callback whether it appeared. showContent waits, then suspends in showDialog. showDialog
 * builds the dialog only when the content ad position loads, a default city exists, and the
 * reminder data has both temperature and rain. Inside the dialog, loadAd fills two ad slots, and
 * any close view or ad click runs one shared close block that resumes the coroutine with true. The
 * early exits resume with false.
 */
package com.calnenix.mach.helper.ad

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.core.commbean.OsConfigModel
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.RyStatisticHelper
import com.service.dbcitys.TsDBServerDelegateSub
import com.service.main.WeatherMainService
import com.service.user.UserService
import com.service.weather.listener.OnYywFinishCallBack
import com.sun.moon.weather.R

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AdManager
import unnamed.DayTextUtils
import unnamed.ImageLoadUtils
import unnamed.WeatherHelper
import unnamed.YearTextUtils

/**
 * mActivity hosts the ad requests and the dialog, and mCallback receives the shown or not-shown
 * result.
 */
class RyHomeWeatherReminderHelper(val mActivity: FragmentActivity, val mCallback: OnYywFinishCallBack) {

    val weatherMainService: WeatherMainService? by lazy {
        //通过ARouter获取服务实例
        ARouter.getInstance().navigation(WeatherMainService::class.java)
    }

    val userService: UserService? by lazy {
        //通过ARouter获取服务实例
        ARouter.getInstance().navigation(UserService::class.java)
    }

    /**
     * Resolved lazily through ARouter and nullable, so a missing service makes the default-city
     * check below fail and skips the dialog.
     */
    val dbService: TsDBServerDelegateSub? by lazy {
        ARouter.getInstance().navigation(TsDBServerDelegateSub::class.java)
    }

    /**
     * Converts the position's dst value from seconds to milliseconds (3 gives 3000). With no
     * config for the position it returns 0, so there is no wait, but a config whose dst is null
     * throws.
     */
    private fun getDelayTime(position: String): Long {
        val mAdPosition: OsConfigModel? = AdManager.getInstance().getConfig(position)
        return if (null != mAdPosition) {
            //获取广告停留时间
            (mAdPosition.dst!! * 1000).toLong()
        } else 0L
    }

    /**
     * Puts the ad view for the position into parentView, hiding the container when loading fails
     * or no view comes back. block runs when the ad is clicked; showDialog passes its close block,
     * so an ad click also closes the dialog.
     */
    internal fun loadAd(parentView: ViewGroup, position: String, block: () -> Unit) {
        val params = OsAdRequestParams()
        params.setActivity(mActivity).setAdPosition(position) //广告位
        AdManager.getInstance().loadAd(params, object : OsAdListener {
            override fun onAdError(osAdCommModel: OsAdCommModel<*>?, code: Int, errorMsg: String?) {
                //广告加载失败
                parentView.visibility = View.GONE
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                //广告加载成功
                if (null != model) {
                    val resultData = model.adView
                    if (null != resultData) {
                        parentView.visibility = View.VISIBLE
                        //广告展示
                        parentView.removeAllViews()
                        parentView.addView(resultData)
                    } else {
                        parentView.visibility = View.GONE
                    }
                } else {
                    parentView.visibility = View.GONE
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {
                //广告点击后关闭广告
                block()
            }

            // Clears the container so a closed ad leaves no empty space.
            override fun onAdClose(model: OsAdCommModel<*>?) {
                parentView.removeAllViews()
                parentView.visibility = View.GONE
            }
        })
    }

    // Resumes with true once the reminder dialog has been shown and closed, false when nothing was shown
    private suspend fun showDialog(position: String): Boolean {
        // The ad listener and the reminder callbacks decide the result. Each resume is guarded by
        // isActive, since several paths (three close views, two ad clicks, cancellation) can reach
        // it and a continuation must not be resumed twice.
        return suspendCancellableCoroutine { continuation ->
            val params = OsAdRequestParams()
            params.setActivity(mActivity).setAdPosition(position) //广告位
            AdManager.getInstance().loadAd(params, object : OsAdListener {
                override fun onAdError(osAdCommModel: OsAdCommModel<*>?, code: Int, errorMsg: String?) {
                    //广告加载失败
                    if (continuation.isActive) {
                        continuation.resume(false)
                    }
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // With no default city there is nothing to report, so no dialog is built.
                    if (dbService?.queryDefaultedCity() == null) {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                        return
                    }
                    // This callback runs asynchronously. Both temperature and rain must be
                    // present, otherwise the result is false and no dialog is created.
                    RyWeatherReminderRequest.getWeatherReminder { resultData ->
                        val temperature = resultData?.temperature
                        val bean = resultData?.rain
                        if (null == temperature || null == bean) {
                            if (continuation.isActive) {
                                continuation.resume(false)
                            }
                            return@getWeatherReminder
                        }

                        val dialog = BaseCenterDialogLife(mActivity, R.layout.ry_dialog_home_weather_reminder)
                        // Shared by the three close views and both ad slots. It always dismisses,
                        // but only the first call resumes.
                        val closeBlock: () -> Unit = {
                            dialog.dismiss()
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                        }
                        val dialogView = dialog.getDialogView();
                        // Two separate positions fill the slots above and below the content, and
                        // each one hides itself on failure.
                        loadAd(dialogView.findViewById(R.id.adContainer1), "ry_weather_reminder_above", closeBlock)
                        loadAd(dialogView.findViewById(R.id.adContainer2), "ry_weather_reminder_below", closeBlock)

                        val text1: TextView = dialog.findViewById(R.id.text1)
                        val text2: TextView = dialog.findViewById(R.id.text2)
                        val ivFestival: ImageView = dialog.findViewById(R.id.ivFestival)
                        val bgTemperature: ImageView = dialog.findViewById(R.id.bgTemperature)
                        val ivTemperature: ImageView = dialog.findViewById(R.id.ivTemperature)
                        val tvTemperature: TextView = dialog.findViewById(R.id.tvTemperature)
                        val bgRain: ImageView = dialog.findViewById(R.id.bgRain)
                        val ivRain: ImageView = dialog.findViewById(R.id.ivRain)
                        val tvRain: TextView = dialog.findViewById(R.id.tvRain)
                        val vClose1: TextView = dialog.findViewById(R.id.vClose1)
                        val vClose2: TextView = dialog.findViewById(R.id.vClose2)
                        val vClose: TextView = dialog.findViewById(R.id.vClose)

                        run {
                            // Calendar.MONTH is zero-based, so March 5 gives MONTH 2 and the text
                            // "3月5日".
                            val calendar = Calendar.getInstance()
                            text1.text = "${calendar[Calendar.MONTH] + 1}月${calendar[Calendar.DATE]}日"
                        }
                        // This is a separate asynchronous request, so text2 and the festival icon
                        // may be filled after the dialog is already showing. A null holiday leaves
                        // them as the layout defines them.
                        RyWeatherReminderRequest.requestCalendarInfo { holiday ->
                            if (null != holiday) {
                                text2.text = "${YearTextUtils.getYearText(Date(holiday.startTime))}年 ${DayTextUtils.getDayText(holiday.startTime)}"
                                // The icon is replaced only when nextHolidayDay is 0; otherwise
                                // the layout's image stays.
                                if (holiday.nextHolidayDay == 0) {
                                    ivFestival.setImageResource(WeatherHelper.getSolarTermIcon(holiday.nextHoliday))
                                }
                            }
                        }
                        ImageLoadUtils.loadImage(mActivity, bgTemperature, temperature.backgroundUrl)
                        ImageLoadUtils.loadImage(mActivity, ivTemperature, temperature.keyWordUrl)
                        tvTemperature.text = temperature.desc
                        ImageLoadUtils.loadImage(mActivity, bgRain, bean.backgroundUrl)
                        ImageLoadUtils.loadImage(mActivity, ivRain, bean.keyWordUrl)
                        tvRain.text = bean.desc
                        // Each close view records its own label before running the shared close
                        // block.
                        vClose1.setOnFastDoubleClickListener {
                            RyStatisticHelper.weatherWarnPopupClick("对我没用")
                            closeBlock()
                        }
                        vClose2.setOnFastDoubleClickListener {
                            RyStatisticHelper.weatherWarnPopupClick("好的")
                            closeBlock()
                        }
                        vClose.setOnFastDoubleClickListener {
                            RyStatisticHelper.weatherWarnPopupClick("关闭")
                            closeBlock()
                        }

                        // With outside touches and cancel turned off, the only ways out are the
                        // close views and ad clicks, which all resume the continuation, so the
                        // coroutine cannot stay suspended after a silent dismiss.
                        dialog.setTouchOut(false)
                        dialog.setCancel(false)
                        dialog.show()
                        // The show event is recorded only after the dialog is actually displayed.
                        RyStatisticHelper.weatherWarnPopupShow()
                    }
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                }

                // Nothing from this position's model is displayed here; a successful load only
                // lets the dialog flow continue.
                override fun onAdClose(model: OsAdCommModel<*>?) {

                }
            })
        }
    }

    /**
     * Runs on GlobalScope on the main thread, so it is not tied to the activity's lifecycle.
     * Cancelling the returned Job during the delay or while suspended ends the coroutine before
     * onYywFinish is called.
     */
    fun showContent(): Job {
        return GlobalScope.launch(Dispatchers.Main) {
            delay(getDelayTime("ry_weather_reminder_content"))
            // The same position supplies both the delay and the gating ad request, so changing it
            // affects both.
            val result = showDialog("ry_weather_reminder_content")
            mCallback.onYywFinish(result)
        }
    }
}
