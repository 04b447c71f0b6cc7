/*
 * Decides how to show an ad when asked: toLoadAd stores the activity and callbacks in singleton
 * fields, then either calls loadAd directly or first shows a confirm dialog with a countdown. The
 * countdown runs as a chain: each TimerThread sleeps one second and posts MESSAGE to mHandler,
 * which lowers count and starts the next thread, or dismisses the dialog and calls loadAd when
 * count reaches zero. The dialog buttons set count to -1 so a tick still in flight stops the
 * chain. A date string stored in MMKV under one key records the last entrance, and isNextTime,
 * isTodayPlay and saveSuccessTime read or write it.
 */
package com.alviria.mach.utils.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.widget.dialog.InteractionDialog
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.alviria.mach.date.XwDateUtil
import com.alviria.mach.date.XwDayIntervalUtil
import com.alviria.mach.dialog.LayoutDialog
import com.sun.moon.weather.R

import org.simple.eventbus.EventBus

/**
 * 描述 ：广告弹窗工具类
 */
object XwAdSelectUtils {
    var interactionDialog: InteractionDialog? = null//插屏广告弹窗
    private var mContext: Activity? = null
    private var mSuccess: (() -> Unit)? = null
    private var mError: (() -> Unit)? = null

    private var dialog: LayoutDialog? = null
    /**
     * The message code that marks a countdown tick; handleMessage ignores messages with any other
     * code.
     */
    var MESSAGE = 999
    /**
     * Seconds left on the dialog countdown; -1 means a button already closed the dialog.
     */
    var count = 3
    private var confirm: TextView? = null
    private var isRequestAd = false

    /**
     * The fields set here must be filled before showDialog runs, because showDialog returns early
     * when mContext is null.
     */
    fun toLoadAd(context: Activity, success: (() -> Unit)? = null, error: (() -> Unit)? = null) {
        this.mContext = context
        this.mSuccess = success
        this.mError = error
        preLoadVideo()
        // The config switch chooses between the countdown dialog and an immediate loadAd.
        if (AppConfigMgr.switchTransitionDialog45Day) {
            showDialog()
        } else {
            loadAd()
        }
    }

    @SuppressLint("CheckResult")
    fun preLoadVideo() {
    }

    // 加载广告
    fun loadAd() {}

    fun resetDialog() {}

    fun isShowAd() = false

    private fun onInteractionAdClose() {}

    //倒计时结束跳转广告
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // Example with count 3: ticks take it to 2 and 1, updating the label and starting a
            // new thread each time, and the third tick takes it to 0, which dismisses and loads
            // the ad. After a button sets -1, the next tick gives -2, which matches neither
            // branch, so the chain ends.
            if (msg.what == MESSAGE) {
                // Drops any other queued tick so one countdown step is applied per delivered
                // message.
                removeMessages(MESSAGE)
                count -= 1
                when {
                    count > 0 -> {
                        confirm?.text = "好的 (倒计时${count}s)"
                        TimerThread().start()
                    }
                    count == 0 -> {
                        dialog?.dismiss()
                        XtStatisticHelper.dialogClick("倒计时结束，好的", "45日天气广告过渡弹窗")
                        loadAd()
                    }
                }
            }
        }
    }

    /**
     * Delivers exactly one tick after one second; further ticks come only from the handler
     * starting a new thread.
     */
    class TimerThread : Thread() {
        override fun run() {
            try {
                sleep(1000)
                //发送1個消息
                mHandler.sendEmptyMessage(MESSAGE)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    fun onItemClick(context: Activity, success: (() -> Unit)? = null, error: (() -> Unit)? = null) {}

    private fun showDialog() {
        // Without an activity from toLoadAd no dialog can be built, so nothing is shown.
        val context = mContext ?: return
        dialog = LayoutDialog(context, R.layout.xw_dialog_before_ad_45)
        val dialogView: View? = dialog?.dialogView
        dialogView?.findViewById<TextView>(R.id.content)?.text = "广告后免费使用${AppConfigMgr.intervalTime45day}天"
        confirm = dialogView?.findViewById(R.id.confirm)
        confirm?.setOnClickListener {
            XtStatisticHelper.dialogClick("好的", "45日天气广告过渡弹窗")
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Setting -1 makes a pending tick end the countdown instead of calling loadAd a second
            // time.
            count = -1
            dialog?.dismiss()
            loadAd()
        }
        dialogView?.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            XtStatisticHelper.dialogClick("取消", "45日天气广告过渡弹窗")
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Cancel closes the dialog without loading the ad; -1 stops the countdown in the same
            // way.
            count = -1
            dialog?.dismiss()
        }
        // A configured value of zero or less shows a plain label and starts no countdown, so only
        // the confirm button loads the ad.
        count = AppConfigMgr.inquiryCountdown45Day
        if (count <= 0) {
            confirm?.text = "好的"
        } else {
            confirm?.text = "好的 (倒计时${count}s)"
            TimerThread().start()
        }
        dialog?.show()
    }

    /**
     * 发送过渡弹窗点击通知
     */
    private fun sendDay45AdClickEvent(adClose: Boolean) {
        EventBus.getDefault().post(HomeDay45AdClickEvent(adClose))
    }

    /**
     * 发送过渡弹窗点击通知
     */
    fun checkDays45AdEvent() {
        // isShowAd always returns false here, so the posted event always carries true.
        sendDay45AdClickEvent(!isShowAd())
    }

    // 上次入口时间距今是否已超过配置的间隔天数；无记录或解析失败时返回 true
    fun isNextTime(): Boolean {
        val time = TsMmkvUtils.getInstance().getString("major_weather_entrance_time", "")
        if (TextUtils.isEmpty(time))
            return true
        try {
            val end = System.currentTimeMillis()
            val start = XwDateUtil.getDateTimeMillis(XwDateUtil.getDate(time))
            // Compares now against the stored date, converted to milliseconds, using the
            // configured interval in days.
            return XwDayIntervalUtil.isIntervalDaysPassed(end, start.toLong(), AppConfigMgr.intervalTime45day)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * True only when the stored entrance date is today, as judged by TsTimeUtils.
     */
    fun isTodayPlay(): Boolean {
        val time = TsMmkvUtils.getInstance().getString("major_weather_entrance_time", "")
        return TsTimeUtils.isToday(time)
    }

    // 记录当前日期为入口时间
    fun saveSuccessTime() {
        // Overwrites the key that isNextTime and isTodayPlay read, so both use this date from now
        // on.
        TsMmkvUtils.getInstance()
                .putString("major_weather_entrance_time", TsTimeUtils.getCurrDate())
    }
}
