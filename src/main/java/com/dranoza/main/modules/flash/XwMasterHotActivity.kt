/*
 * Runs the hot-start steward splash screen and mirrors XwMasterActivity step for step. It differs
 * by reporting isFlashHot as true, by loading ads for the "ry_start_fullscreen_hotinsert" position
 * and by null-guarding the root layout in destroy. Setup draws the background, the daily tips
 * image and the date, then starts the countdown held in mTimerHelper, which the next tap and
 * destroy also use. loadAd arms mainRunnable as a fallback, and the ad callbacks cancel it.
 */
package com.dranoza.main.modules.flash

import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_sdk.cache.OsCurrentCache
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.date.TsDateUtils
import com.zalrilor.libary.utils.log.TsLog
import com.dranoza.main.app.XwMainApp
import com.dranoza.main.databinding.XwActivityMasterBinding
import com.service.weather.data.RealtimeModel
import com.service.weather.listener.MasterCallback
import com.sun.moon.weather.R
import lib.core.calendar.data.format.util.DateTextUtils
import lib.core.util.timer.TimerHelper
import unnamed.AdConfigManager
import lib.weather.service.realtime.RealtimeWeatherManager
import java.util.Random

/**
 * 管家页面Hot
 */
@Route(path = "/main/MasterHotActivity")
class XwMasterHotActivity : XwAbsBaseActivity<XwActivityMasterBinding>() {

    /**
     * Shared by the countdown, the next-tap handler and destroy, which stops or releases it.
     */
    @JvmField
    var mTimerHelper: TimerHelper? = null

    /**
     * Marks this as the hot-start variant of the steward screen.
     */
    override fun isFlashHot(): Boolean = true

    override fun isMaster(): Boolean = true

    /**
     * Background first, then tips and weather (which install the next-tap listener), then the
     * countdown that listener stops.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart()

    }

    /**
     * Adds the realtime weather request to the base-class requests.
     */
    override fun initMasterRequest() {
        super.initMasterRequest()
        requestRealtimeData()
    }

    private fun initMasterBg(){
        try {
            // Picks a background index from 0..14; for example 3 looks up "os_master_bg_3".
            val number = Random().nextInt(15)
            var imageResId = resources.getIdentifier("os_master_bg_$number", "mipmap", packageName)
            // A lookup result of 0 or less means the name is not bundled, so background 0 is used.
            if (imageResId <= 0){
                imageResId = R.mipmap.os_master_bg_0
            }
            binding.rootLayout.setBackgroundResource(imageResId)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 初始化定时器并开始
     */
    private fun initTimerAndStart() {
        // The same configured duration fills both timer arguments.
        val seconds = AppConfigMgr.startStewardCloseTime
        mTimerHelper = TimerHelper("")
        mTimerHelper?.apply {
            this.start(seconds, seconds, object : TimerHelper.OnTimerListener {
                // When the countdown completes, the screen moves to the main activity.
                override fun onComplete(adPosition: String) {
                    Log.w("dkk", "@@@@@@@@@@@@ === 完成")
                    startMainActivity()
                }

                override fun onNext(time: Long) {
                    binding.nextTimer.text = "$time"
                }
            })
        }
    }

    private fun initWeather() {
        // Tips index persisted across launches in OsCurrentCache.
        var tipsCurrentImage = OsCurrentCache.getInt(OsCurrentCache.KEY_CURRENT_IMAGE)
        val lastTime: Long = OsCurrentCache.getLong(OsCurrentCache.KEY_LAST_TIME, System.currentTimeMillis())
        // Advances the index only when the saved stamp falls on an earlier day than now.
        if (!TsDateUtils.isSameDay(lastTime, System.currentTimeMillis())) {
            // 如果不是同一天，每天开屏中间位置图片更换位置显示
            tipsCurrentImage++
            if (tipsCurrentImage > 29) {
                // Keeps the index within 0..29; incrementing 29 gives 30, which wraps to 0.
                tipsCurrentImage = 0
            }
            OsCurrentCache.putInt(OsCurrentCache.KEY_CURRENT_IMAGE, tipsCurrentImage)
        }
        val drawableResId1 = resources.getIdentifier("os_master_tips_$tipsCurrentImage", "mipmap", packageName)
        GlideUtil.loadAdImage(this, binding.imageTips, drawableResId1)
        // Refreshed on every visit, so only the first launch of a new day advances the image.
        OsCurrentCache.putLong(OsCurrentCache.KEY_LAST_TIME, System.currentTimeMillis())
        binding.imageTips.setImageResource(drawableResId1)
        binding.textDate.text = DateTextUtils.getDateText() + " " + DateTextUtils.getSubDateText()
        // A manual next tap records "steward_page" and stops the countdown before opening the main
        // screen.
        binding.nextDesc.setOnClickListener {
            XtStatisticHelper.nextClick("steward_page", "下一页")
            mTimerHelper?.apply {
                if (this != null) {
                    stop()
                }
            }
            startMainActivity()
        }
    }

    private fun requestRealtimeData() {
        // The callback fills the weather block only when data arrives; a failure hides it.
        RealtimeWeatherManager.getInstance().requestRealtime(this, object : MasterCallback {
            override fun onSuccess(data: RealtimeModel) {
                try {
                    binding.weatherLayout.visibility = View.VISIBLE
                    binding.weatherTemp.text = data.temper
                    binding.weatherTempUnit.visibility = View.VISIBLE
                    binding.weatherAddress.text = data.cityName
                    binding.weatherLocationTips.text = data.skyconDesc
                    // The skycon icon appears only for positioned results and is otherwise removed
                    // from the layout.
                    if (data.isPosition) {
                        binding.weatherSkycon.visibility = View.VISIBLE
                    } else {
                        binding.weatherSkycon.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailed() {
                if (binding.weatherLayout != null) {
                    binding.weatherLayout.visibility = View.INVISIBLE
                }
                if (binding.weatherTempUnit != null) {
                    binding.weatherTempUnit.visibility = View.GONE
                }
            }
        })
    }

    override fun loadAd() {
        TsLog.e("XtAbsBaseActivity==》》 ", "请求开屏广告....")
        // Ad show time looked up for the hot-insert position.
        val TIME_AD_SHOW = AdConfigManager.getInstance().getAdShowTime("ry_start_fullscreen_hotinsert")
        TsLog.w("XtAbsBaseActivity==》》 ", "开屏页面总展现时间：$TIME_AD_SHOW")
        // Fallback: mainRunnable fires after TIME_AD_SHOW unless an ad callback cancels it first.
        mHandler.postDelay(this.mainRunnable, TIME_AD_SHOW)
        XwAdHelper.getInstance()
            .toLoadAd(this, "ry_start_fullscreen_hotinsert", object : XwAdCallback {
                override fun loadSuccess() {
                    mHandler.removeCallbacks(this@XwMasterHotActivity.mainRunnable)
                    // After a successful load, the close runnable runs after 5000 ms on the
                    // app-level handler.
                    XwMainApp.postDelay(mAdCloseRunnable, 5000)
                }

                override fun onNextOption(goToMain: Boolean) {
                    // Clears both pending runnables; the jump happens only if goToMain is true,
                    // with canJump set first.
                    mHandler.removeCallbacks(this@XwMasterHotActivity.mainRunnable)
                    XwMainApp.cancel(mAdCloseRunnable)
                    if (goToMain) {
                        canJump = true
                        startMainActivityByAd()
                    }
                }
            })
    }

    /**
     * Reports the end of the page view for the statistics.
     */
    override fun pause() {
        XtStatistic.onViewPageEnd("page_end_steward_page", "")
    }

    override fun resume() {

        XtStatistic.onViewPageStart("page_start_steward_page")
    }

    override fun isRequestPartConfig(): Boolean {
        return false
    }

    override fun currentPageId(): String? {
        return "steward_page"
    }

    /**
     * Clears the views, the pending handler work and the countdown, then reports the interaction
     * ad as closed.
     */
    override fun destroy() {
        binding.rootLayout?.apply {
            removeAllViews()
            null
        }
        mHandler?.apply {
            this.removeCallbacksAndMessages(null)
            null
        }
        mTimerHelper?.apply {
            if (this != null) {
                release()
            }
            null
        }
        XwAdHelper.getInstance().onInteractionAdClose()
    }
}
