/*
 * Home-screen card that summarises a TopWeatherBean. Construction inflates its layout, fills the
 * rain and temperature text, and applies an alternate colour set when position is 1. Taps on
 * either card go through FortyFiveDaysService to the detail page and then call an optional
 * listener. HomeDay45AdClickEvent swaps the more icon, and isNextTime compares the date stored
 * under major_weather_entrance_time against the configured interval.
 */
package com.module.fortyfivedays.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.module.fortyfivedays.databinding.XwItemFortyfiveDaysBinding
import com.alviria.mach.date.XwDateUtil
import com.module.fortyfivedays.utils.XwTimeUtils
import com.service.fortyfive.FortyFiveDaysService
import com.service.fortyfive.TopWeatherBean
import com.sun.moon.weather.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 45天Item
 */
class XwFortyFiveDaysItemView(
    context: Context,
    val topWeatherBean: TopWeatherBean,
    val videoAdPosition: String,
    val interactionAdPosition: String,
    val source: String
) : ConstraintLayout(context) {

    /**
     * Declared before init, so it holds null only until initData assigns the inflated binding;
     * later ?. calls find it set.
     */
    private var bindingView: XwItemFortyfiveDaysBinding? = null
    /**
     * Set through setOnDetailClickListener and called after navigation in turnToNextPage.
     */
    private var mClickListener: (() -> Unit)? = null
    private var isRequestAd = false

    init {
        initData(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered while attached so onAdCloseListener receives HomeDay45AdClickEvent.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // Paired with the register in onAttachedToWindow, so a view that is attached again
        // registers again.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    private fun goToDetail(context: Context, adPosition: String) {
        turnToNextPage()
    }

    @SuppressLint("SetTextI18n")
    private fun initData(context: Context) {
        // Passing true attaches the inflated layout as a child of this ConstraintLayout, so no
        // addView is needed.
        bindingView = XwItemFortyfiveDaysBinding.inflate(LayoutInflater.from(context), this, true)
        bindingView?.topCard?.setOnClickListener {
            goToDetail(context, videoAdPosition)
        }
        bindingView?.bottomCard?.setOnClickListener {
            goToDetail(context, videoAdPosition)
        }
        bindingView?.videoLayout?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
        }

        // Posts a tab-switch event with VOICE_TAB and 81 instead of navigating; any subscriber to
        // XwHomeTabEvent acts on it.
        bindingView?.voiceLayout?.setOnClickListener {
            XtStatisticHelper.clickEvent("45day_click", "", "语音播报")
            EventBus.getDefault().post(XwHomeTabEvent(XtMainTabItem.VOICE_TAB, 81))
        }

        // A null leftDesc counts as 0, e.g. 3 renders "3天降水" while 0, null or a negative value
        // renders "无降水".
        if ((topWeatherBean.leftDesc ?: 0) > 0) {
            bindingView?.rainText?.text = "${topWeatherBean.leftDesc}天降水"
        } else {
            bindingView?.rainText?.text = "无降水"
        }

        bindingView?.tempText?.text =
            "最高${topWeatherBean.highTempDesc} 最低${topWeatherBean.lowTempDesc}"

        //样式处理
        bindingView?.let { initStyle(context, it, topWeatherBean) }

    }

    private fun initStyle(context: Context, parentView: XwItemFortyfiveDaysBinding, topWeatherBean: TopWeatherBean) {
        // Only position 1 gets this palette; other positions keep the colours set in the layout.
        if (topWeatherBean.position == 1) {
            parentView.dateText.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))
            parentView.weekText.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))
            parentView.rainText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            parentView.tempText.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
            parentView.videoLayout.setBackgroundResource(R.drawable.xw_bg_home_forty_button)
            parentView.moreText.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_color))
            parentView.dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_black_a10))
        }

    }

    /**
     * @return 判断上次进入的时间是否为今天
     */
    private fun isTodayPlay(): Boolean {
        // Reads the date string written by saveSuccessTime; when nothing was saved it is empty,
        // and TsTimeUtils.isToday judges that value.
        var lastTime =
            TsMmkvUtils.getInstance().getString("major_weather_entrance_time", "")
        return TsTimeUtils.isToday(lastTime)
    }

    private fun saveSuccessTime() {
        TsMmkvUtils.getInstance().putString("major_weather_entrance_time", TsTimeUtils.getCurrDate())
    }

    private fun turnToNextPage() {
        // The service is looked up through ARouter on every tap; if the lookup yields null,
        // navigation is skipped but mClickListener still runs.
        var forceRefreshAdEvent = ARouter.getInstance().navigation(FortyFiveDaysService::class.java)
        forceRefreshAdEvent?.turnToFortyFiveDaysPage(this@XwFortyFiveDaysItemView.context, source)
        mClickListener?.invoke()
    }

    /**
     * 更新45天信息
     */
    private fun updateDay45Ad(isAdClose: Boolean) {
        // Both branches set the same label; only the icon differs between the closed-ad state and
        // the video state.
        if (isAdClose) {
            bindingView?.moreIcon?.setImageResource(R.mipmap.xw_icon_home_goto_more)
            bindingView?.moreText?.text = "更多预报"
        } else {
            bindingView?.moreIcon?.setImageResource(R.mipmap.xw_icon_home_goto_video)
            bindingView?.moreText?.text = "更多预报"
        }
    }

    /**
     * @return 距上次进入是否已达到配置的间隔天数
     */
    fun isNextTime(): Boolean {
        val mmkvUtils = TsMmkvUtils.getInstance()
        var lastTime = mmkvUtils.getString("major_weather_entrance_time", "")
        // With no stored entrance date, the interval counts as reached.
        if (TextUtils.isEmpty(lastTime)) {
            return true
        }
        val curTime = System.currentTimeMillis()
        // The stored string is parsed into millis by XwDateUtil and compared by day, e.g. an
        // interval of 2 with the last entry on the 10th is reached at any time on the 12th.
        return XwTimeUtils.getTimeInNextNumber(
            curTime,
            XwDateUtil.getDateTimeMillis(XwDateUtil.getDate(lastTime)).toLong(),
            AppConfigMgr.intervalTime45day
        )
    }

    /**
     * 处理广告
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        updateDay45Ad(event.isAdClose)
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnDetailClickListener(mListener: () -> Unit) {
        this.mClickListener = mListener
    }

}
