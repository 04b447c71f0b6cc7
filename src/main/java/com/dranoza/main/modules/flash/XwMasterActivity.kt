/*
 * Runs the cold-start steward splash screen as overrides of XwAbsBaseActivity hooks. It shows a
 * random background, a tips image that changes once per day, the date and realtime weather, then
 * moves to the main screen. The move happens when a countdown ends, when the user taps next, or
 * through the fullscreen ad flow. mTimerHelper is shared by the countdown, the next-tap handler
 * and destroy. mainRunnable and mAdCloseRunnable are scheduled in loadAd and cancelled by its ad
 * callbacks.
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
 * 管家页面
 */
@Route(path = "/main/MasterActivity")
class XwMasterActivity : XwAbsBaseActivity<XwActivityMasterBinding>() {

    @JvmField
    var mTimerHelper: TimerHelper? = null

    /**
     * Same page id that the next-tap statistic reports.
     */
    override fun currentPageId(): String? {
       return "steward_page"
    }

    /**
     * Marks this as the cold-start variant; its ads use the "ry_start_fullscreen_coldinsert"
     * position.
     */
    override fun isFlashHot(): Boolean = false

    override fun isMaster(): Boolean = true

    /**
     * The next-tap listener set in initWeather reads mTimerHelper, which is null until
     * initTimerAndStart runs right after.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart()

    }

    override fun initMasterRequest() {
        super.initMasterRequest()
        requestRealtimeData()
    }

    private fun initMasterBg(){
        try {
            // nextInt(15) yields 0..14, so a draw of 7 looks up "os_master_bg_7".
            val number = Random().nextInt(15)
            var imageResId = resources.getIdentifier("os_master_bg_$number", "mipmap", packageName)
            // getIdentifier returns 0 for a missing name, so any unbundled index falls back to
            // background 0.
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
        // The configured steward close time is passed as both start arguments.
        val seconds = AppConfigMgr.startStewardCloseTime
        mTimerHelper = TimerHelper("")
        mTimerHelper?.apply {
            this.start(seconds, seconds, object : TimerHelper.OnTimerListener {
                override fun onComplete(adPosition: String) {
                    Log.w("dkk", "@@@@@@@@@@@@ === 完成")
                    startMainActivity()
                }

                override fun onNext(time: Long) {
                    // Each tick writes the remaining value into the countdown label.
                    binding.nextTimer.text = "$time"
                }
            })
        }
    }

    private fun initWeather() {
        var tipsCurrentImage = OsCurrentCache.getInt(OsCurrentCache.KEY_CURRENT_IMAGE)
        // Defaulting to the current time makes a first run count as the same day, so the stored
        // index is kept.
        val lastTime: Long = OsCurrentCache.getLong(OsCurrentCache.KEY_LAST_TIME, System.currentTimeMillis())
        if (!TsDateUtils.isSameDay(lastTime, System.currentTimeMillis())) {
            // 如果不是同一天，每天开屏中间位置图片更换位置显示
            tipsCurrentImage++
            if (tipsCurrentImage > 29) {
                // The index cycles through 0..29: a stored 29 on a new day becomes 30 and wraps
                // back to 0.
                tipsCurrentImage = 0
            }
            OsCurrentCache.putInt(OsCurrentCache.KEY_CURRENT_IMAGE, tipsCurrentImage)
        }
        val drawableResId1 = resources.getIdentifier("os_master_tips_$tipsCurrentImage", "mipmap", packageName)
        GlideUtil.loadAdImage(this, binding.imageTips, drawableResId1)
        // The stamp is written on every visit, after the comparison, so the next advance needs a
        // later calendar day.
        OsCurrentCache.putLong(OsCurrentCache.KEY_LAST_TIME, System.currentTimeMillis())
        binding.imageTips.setImageResource(drawableResId1)
        binding.textDate.text = DateTextUtils.getDateText() + " " + DateTextUtils.getSubDateText()
        // A tap logs the click and stops the countdown before leaving for the main screen.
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
        RealtimeWeatherManager.getInstance().requestRealtime(this, object : MasterCallback {
            override fun onSuccess(data: RealtimeModel) {
                try {
                    binding.weatherLayout.visibility = View.VISIBLE
                    binding.weatherTemp.text = data.temper
                    binding.weatherTempUnit.visibility = View.VISIBLE
                    binding.weatherAddress.text = data.cityName
                    binding.weatherLocationTips.text = data.skyconDesc
                    // The skycon view is shown only when the result is flagged as a positioned
                    // location.
                    if (data.isPosition) {
                        binding.weatherSkycon.visibility = View.VISIBLE
                    } else {
                        binding.weatherSkycon.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On failure the weather block stays INVISIBLE, keeping its space in the layout, while
            // the unit is removed with GONE.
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
        // Total time the screen may stay up while waiting on the ad.
        var TIME_AD_SHOW = AdConfigManager.getInstance().getAdShowTime("ry_start_fullscreen_coldinsert")
        TsLog.w("XtAbsBaseActivity==》》 ", "开屏页面总展现时间：$TIME_AD_SHOW")
        // Posted before loading starts, so if no ad callback arrives the screen still moves on
        // when the time runs out.
        mHandler.postDelay(this.mainRunnable, TIME_AD_SHOW)
        XwAdHelper.getInstance()
            .toLoadAd(this, "ry_start_fullscreen_coldinsert", object : XwAdCallback {
                override fun loadSuccess() {
                    // A loaded ad cancels the fallback and instead arms mAdCloseRunnable on the
                    // app-level handler for 5000 ms.
                    mHandler.removeCallbacks(this@XwMasterActivity.mainRunnable)
                    XwMainApp.postDelay(mAdCloseRunnable, 5000)
                }

                override fun onNextOption(goToMain: Boolean) {
                    // Either outcome cancels both pending runnables, so only the ad's decision
                    // leads onward.
                    mHandler.removeCallbacks(this@XwMasterActivity.mainRunnable)
                    XwMainApp.cancel(mAdCloseRunnable)
                    if (goToMain) {
                        // canJump is set before startMainActivityByAd, which runs only when the ad
                        // asks to go to main.
                        canJump = true
                        startMainActivityByAd()
                    }
                }
            })
    }

    /**
     * pause and resume send the page-end and page-start statistics for the steward page.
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

    override fun destroy() {
        // Tears down the views and clears all pending work on mHandler, passing a null token, so a
        // delayed mainRunnable cannot run after destruction.
        if (binding.rootLayout != null) binding.rootLayout.removeAllViews()
        mHandler?.apply {
            this.removeCallbacksAndMessages(null)
            null
        }
        mTimerHelper?.apply {
            if (this != null) {
                // Releases the countdown and then tells XwAdHelper that the interaction ad is
                // closed.
                release()
            }
            null
        }
        XwAdHelper.getInstance().onInteractionAdClose()
    }
}
