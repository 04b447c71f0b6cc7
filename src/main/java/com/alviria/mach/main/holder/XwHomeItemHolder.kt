/*
 * Binds the home screen's top weather card: real-time values, a flipping list of weather warnings,
 * a typhoon entry, a voice button and an animated sky view. A full bind (empty payloads) runs
 * initData and initWeatherAnim only while the bean's refresh flag is set, then clears the flag. A
 * RealTime payload reruns initData alone. Every bind that gets past its early returns ends by
 * stamping the current refresh time. Warning read state is stored per area code in
 * CityRecordHelper, written by both showAlertData and the row-click callback. EventBus
 * registration made in the constructor is released in onDestroy, which also stops the flipper and
 * clears pending messages on mHadler.
 */
package com.alviria.mach.main.holder

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.helper.HandlerHelper
import com.comm.widget.helper.DoubleClickUtils
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.log.TsLog
import com.dranoza.main.app.XwMainApp
import com.alviria.mach.business.alertDetail.mvp.ui.activity.XwAlertWarnDetailActivity
import com.alviria.mach.business.typhoon.mvp.ui.activity.XwTyphoonDetailActivity
import com.alviria.mach.databinding.XwLayoutItemHomeBinding
import com.alviria.mach.databinding.XwLayoutItemTopWarningBinding
import com.alviria.mach.entitys.XwRealTimeWeatherBean
import com.alviria.mach.helper.anim.XwVoiceGuideHelper
import com.alviria.mach.main.XwAlertAnimUtils
import com.alviria.mach.main.adapter.XwMultiTypeAdapter.ItemType
import com.alviria.mach.main.bean.item.XwHomeItemBean
import com.alviria.mach.main.listener.XwAnimatorEndListener
import com.sun.moon.weather.R
import app.weather.skycon.anim.SkyconManager
import module.weather.app.push.entity.WarnWeatherPushEntity
import core.app.main.voice.VoiceLottieHelper
import core.app.main.home.voice.VoiceTextHelper
import core.weather.app.main.listener.WeatherItemListener as FragmentCallback
import core.app.main.home.callback.ItemStatistic
import com.zalrilor.libary.utils.TsDisplayUtils as DensityUtils
import module.weather.app.util.cache.CityRecordHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Date

/**
 * The binding supplies every view reference used below; the fragment goes to CommItemHolder and
 * the callback is kept for voice-tab and popup events.
 */
class XwHomeItemHolder(binding: XwLayoutItemHomeBinding, fragment: Fragment?, mFragmentCallback: FragmentCallback?)
    : CommItemHolder<Any>(binding.root, fragment), View.OnClickListener, ItemStatistic {

    @JvmField
    var isShowVoiceGuide: Boolean = false
    /**
     * Last bean passed to bindData; showAlertData reads its invalidate flag to decide whether to
     * reset the area's warning read state.
     */
    @JvmField
    var mHomeItemBean: XwHomeItemBean? = null
    /**
     * Replaced on every non-null bind with bean.realTime, so it can become null when the bean has
     * no real-time data.
     */
    @JvmField
    var mRealTimeBean: XwRealTimeWeatherBean? = null
    /**
     * Area code of the bound bean, used as the CityRecordHelper read-state key and passed to the
     * voice tab callback and the warning detail screen.
     */
    @JvmField
    var mAreaCode = ""
    @JvmField
    val dayDate = ""
    @JvmField
    val tommDate = ""
    @JvmField
    val tommTemper = ""
    /**
     * Invoked by each warning row click before the detail screen opens; it hides the count badge
     * and marks the area read, so later rebuilds keep the badge hidden unless showAlertData resets
     * the state.
     */
    @JvmField
    val mHomeItemCallback: HomeItemCallback?

    @JvmField
    var mBinding: XwLayoutItemHomeBinding? = null
    @JvmField
    var mFragmentCallback: FragmentCallback? = null

    /**
     * Wraps lottieVoice; the constructor leaves it hidden with status 0.
     */
    @JvmField
    var voiceLottieHelper: VoiceLottieHelper? = null
    /**
     * Created on the constructing thread; onDestroy clears its queue, but the delayed sky setup in
     * initWeatherAnim is posted through HandlerHelper, not through this handler.
     */
    @JvmField
    var mHadler: Handler? = null
    /**
     * The cast requires the holder's context to be an Activity; any other context makes
     * construction throw ClassCastException.
     */
    @JvmField
    var mSkyconManager: SkyconManager? = null
    /**
     * Created once per holder and reattached into flSkycon on each full bind, so the animation
     * view is reused rather than rebuilt.
     */
    @JvmField
    var mSkyconView: View? = null

    init {
        mHomeItemCallback = object : HomeItemCallback {
            override fun onItemClick(position: Int) {
                mBinding?.tvWarningCount?.visibility = View.INVISIBLE
                mAreaCode?.let {
                    CityRecordHelper.setWarnRead(mAreaCode, true)
                }
                XtStatisticHelper.homeClick("3", "warning")
            }
        }

        mBinding = binding
        this.mFragmentCallback = mFragmentCallback
        // Registration here pairs with the unregister in onDestroy; until then
        // voiceRedRemindTvState receives String events from the default bus.
        EventBus.getDefault().register(this)
        voiceLottieHelper = VoiceLottieHelper(mBinding?.lottieVoice)
        mHadler = Handler()

        mSkyconManager = SkyconManager(mContext as Activity)
        mSkyconView = mSkyconManager?.getSkyconView()

        //大字体
        if (FontSizeHelper.get().isBigFontSize) {
            // In big-font mode the refresh time is forced to 16dp regardless of the layout's size.
            mBinding?.tvRefreshTime?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
        val commendDate = VoiceTextHelper.getCommendDate()
        val commTemper = VoiceTextHelper.getCommTemper()
        // The voice animation starts hidden and is seeded with the date and temperature text from
        // VoiceTextHelper.
        voiceLottieHelper?.setStatus(0)
        voiceLottieHelper?.setVisibility(View.GONE)
        voiceLottieHelper?.setTemper(commTemper)
        voiceLottieHelper?.setDate(XwMainApp.getContext(), null, commendDate)
    }

    /**
     * Casts the generic item; a non-XwHomeItemBean object throws ClassCastException, while null
     * reaches the typed overload and returns early.
     */
    override fun bindData(`object`: Any, payloads: List<Any>) {
        bindData(`object` as XwHomeItemBean?, payloads)
    }

    interface HomeItemCallback {
        fun onItemClick(position: Int)
    }

    /*** 发音人播放图标动画 */
    fun getVoiceLottieHelper() = voiceLottieHelper

    /**
     * Listeners are reattached on every call; warnings are handled before the typhoon because
     * initTyphoon sizes its view by whether warnings exist.
     */
    private fun initData(bean: XwHomeItemBean) {
        //基本信息
        initBaseInfo(bean, false)

        //实时数据
        initRealTimeData(bean)

        initListener()

        //预警
        initWarningInfo(bean.warnList)

        //台风
        initTyphoon(bean.typhoonJson, bean.warnList)
    }

    private fun initListener() {
        mBinding?.flVoice?.setOnClickListener(this)
        mBinding?.viewClickArea?.setOnClickListener(this)
        mBinding?.ivVoiceRemind?.setOnClickListener(this)
        mBinding?.tvRefreshTime?.setOnClickListener(this)
        mBinding?.llRealTime?.setOnClickListener(this)
    }

    /***初始化基本信息 */
    private fun initBaseInfo(homeItemBean: XwHomeItemBean, isPartRefresh: Boolean) {
        // INVISIBLE rather than GONE keeps the base info's space reserved while real-time data is
        // missing.
        if (homeItemBean.realTime == null) {
            mBinding?.llBaseInfo?.visibility = View.INVISIBLE
        } else {
            mBinding?.llBaseInfo?.visibility = View.VISIBLE
        }
    }

    private fun initRealTimeData(bean: XwHomeItemBean) {
        // Without real-time data the previous texts stay on screen.
        var realTime = bean.realTime ?: return

        //实时--温度
        mBinding?.tvTemperature?.text = Math.round(realTime.getTemperature()).toString()
        mBinding?.tvTemperatureUnit?.visibility = View.VISIBLE
        //实时--实况天气
        mBinding?.tvWeatherDesc?.text = realTime.getWeatherDesc()
        //实时--温度范围
        mBinding?.tvTemperatureRange?.text = realTime.getTemperatureRange()
        //实时--紫外线
        mBinding?.tvUltraviolet?.text = realTime.getUltraviolet()
        //实时--舒适度
        mBinding?.tvComfort?.text = realTime.getComfort()
        //实时--风力
        mBinding?.tvWind?.text = realTime.getWindDesc()
    }

    /***台风 */
    private fun initTyphoon(typhoonJson: String?, warningList: ArrayList<WarnWeatherPushEntity>?) {
        // Hidden first so that cached data, which returns on the next line, never shows the
        // typhoon entry.
        mBinding?.rlTyphoon?.visibility = View.GONE

        if (isCacheData) return

        val switchTyphoon = AppConfigMgr.switchTyphoon
        // Shown only when typhoon JSON is non-empty and the remote typhoon switch is on.
        if (!TextUtils.isEmpty(typhoonJson) && switchTyphoon) {
            val layoutParams = mBinding?.rlTyphoon?.layoutParams
            // With warnings present the entry becomes a 47dp square with the short label;
            // otherwise it takes wrap-content width, 45dp height and the full text.
            if (warningList != null && warningList.isNotEmpty()) {
                layoutParams?.width = DensityUtils.dp2px(itemView.context, 47f)
                layoutParams?.height = DensityUtils.dp2px(itemView.context, 47f)
                mBinding?.rlTyphoon?.background = itemView.context.getDrawable(R.mipmap.xw_bg_home_item_typhoonview)
                mBinding?.tvTyphoonShort?.visibility = View.VISIBLE
                mBinding?.tvTyphoonText?.visibility = View.GONE
            } else {
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams?.height = DensityUtils.dp2px(itemView.context, 45f)
                mBinding?.rlTyphoon?.background = itemView.context.getDrawable(R.mipmap.xw_bg_home_item_typhoonview_txt)
                mBinding?.tvTyphoonShort?.visibility = View.GONE
                mBinding?.tvTyphoonText?.visibility = View.VISIBLE
            }

            mBinding?.rlTyphoon?.visibility = View.VISIBLE

            // The icon and its container both open the typhoon detail screen behind the same
            // fast-double-click guard and statistic tag.
            mBinding?.ivTyphoon?.setOnClickListener { v ->
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                mContext.startActivity(Intent(mContext, XwTyphoonDetailActivity::class.java))
                XtStatisticHelper.homeClick("6", "typhoon")
            }


            mBinding?.rlTyphoon?.setOnClickListener { v ->
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                mContext.startActivity(Intent(mContext, XwTyphoonDetailActivity::class.java))
                XtStatisticHelper.homeClick("6", "typhoon")
            }
        } else {
            mBinding?.rlTyphoon?.visibility = View.GONE
        }
    }


    private fun initVoiceTips() {
        if (isShowVoiceGuide) {
            return
        }
        isShowVoiceGuide = true
        XwVoiceGuideHelper.get().let {
            var view = it.requestVoiceGuidWindow(mBinding!!.flVoice, mBinding?.ivVoiceRemind)
            if (view != null) {
                mFragmentCallback?.apply { onShowPopup(mBinding?.flVoice, view) }
            }
        }
    }

    /**
     * 预警
     */
    private fun initWarningInfo(warningList: ArrayList<WarnWeatherPushEntity>?) {
        // A null or empty list hides the warning area through XwAlertAnimUtils.
        if (warningList == null || warningList.isEmpty()) {
            XwAlertAnimUtils.hideAlertView(mBinding?.rlWarning)
        } else {
            // When the area is already visible the rows are rebuilt at once; otherwise they are
            // filled in only after the show animation ends.
            if (mBinding?.rlWarning?.visibility == View.VISIBLE) {
                showAlertData(warningList)
            } else {
                XwAlertAnimUtils.showAlertView(mBinding?.rlWarning, object : XwAnimatorEndListener {
                    override fun onAnimationEnd() {
                        showAlertData(warningList)
                    }
                })
            }
        }
    }

    private fun initWeatherAnim(bean: XwHomeItemBean) {
        try {
            // Clearing the container first keeps the shared sky view from being added to it twice,
            // which would throw IllegalStateException; the catch only logs failures.
            mBinding?.flSkycon?.removeAllViews()
            mBinding?.flSkycon?.addView(mSkyconView)
            Log.w("XtSkyconManager", "mSkyconView = $mSkyconView")

            // After 1000 ms, realTime is read from the captured bean and the sky animation is set
            // to autoplay at 24 fps with that weather and its night flag.
            HandlerHelper.postDelay(Runnable {
                if (mSkyconManager != null) {
                    if (bean.realTime != null) {
                        mSkyconManager?.setAutoPlay(true)
                        mSkyconManager?.setFrameRate(24f)
                        val realTimeWeatherBean = bean.realTime
                        mSkyconManager?.setWeather(realTimeWeatherBean.skycon, realTimeWeatherBean.isNight)
                    }
                }
            }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 预警
     */
    private fun showAlertData(warningList: ArrayList<WarnWeatherPushEntity>) {
        try {
            // Made visible up front; the read-state check below decides its final visibility.
            mBinding?.tvWarningCount?.visibility = View.VISIBLE
            mBinding?.vfWarning?.removeAllViews()

            val size = warningList.size
            // Each warning gets a freshly inflated row, and the captured index i lets a row click
            // open the detail screen at that position within the whole list.
            for (i in 0 until size) {
                val warnWeatherEntity = warningList[i]
                var binding = XwLayoutItemTopWarningBinding.inflate(LayoutInflater.from(mContext), null, false)

                // Glide is given the application context, with a default warning icon when the
                // load fails.
                Glide.with(XwMainApp.getContext()).load(warnWeatherEntity.icon).error(R.mipmap.xw_warning_default).into(binding.ivWarningIcon)

                binding.tvWarningTitle.text = warnWeatherEntity.title

                binding.root.setOnClickListener(View.OnClickListener { v ->
                    if (DoubleClickUtils.isFastDoubleClick) return@OnClickListener
                    mHomeItemCallback?.onItemClick(i)
                    XwAlertWarnDetailActivity.launchForArea(mContext, i, warningList, mAreaCode)
                })

                binding.tvWarningTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.root.setBackgroundResource(R.drawable.xw_bg_warning_home_rect_corner)

                mBinding?.vfWarning?.addView(binding.root)
            }

            // When invalidate is true the stored read state is kept; otherwise every rebuild marks
            // the area unread again.
            if (mHomeItemBean?.invalidate == true) {

            } else {
                CityRecordHelper.setWarnRead(mAreaCode, false)
            }

            // Unread with three rows shows a badge of "3"; a single row hides the badge, as does a
            // read area.
            if (!CityRecordHelper.isWarnRead(mAreaCode)) {
                val childCount = mBinding?.vfWarning?.childCount ?: 0
                if (childCount > 1) {
                    mBinding?.tvWarningCount?.visibility = View.VISIBLE
                    mBinding?.tvWarningCount?.text = childCount.toString()
                } else {
                    mBinding?.tvWarningCount?.visibility = View.INVISIBLE
                }
            } else {
                mBinding?.tvWarningCount?.visibility = View.INVISIBLE
            }

            // Starts flipping when more than one row was added.
            onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only the voice frame and the voice remind icon trigger an action here.
     */
    override fun onClick(v: View) {
        if (DoubleClickUtils.isFastDoubleClick) {
            return
        }
        var id = v.id
        var sCity = mRealTimeBean?.cityName

        val lottieAnimationView = mBinding?.flVoice
        val ivVoiceRemind = mBinding?.ivVoiceRemind

        //语音讲解
        if (lottieAnimationView != null && id == lottieAnimationView.id
                || ivVoiceRemind != null && id == ivVoiceRemind.id) {
            // Passes the area code and a fixed source label to the fragment callback.
            mFragmentCallback?.onVoiceTabClick(mAreaCode, "首页首屏")
            XtStatisticHelper.homeClick("5", "voice_icon")
        }
    }

    fun onDestroy() {
        mBinding?.vfWarning?.apply {
            stopFlipping()
        }

        // A null token removes every pending callback and message on this handler.
        mHadler?.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    fun onPause() {
        TsLog.d(TAG, "$TAG->onPause()")
        mBinding?.vfWarning?.apply {
            stopFlipping()
        }
    }

    fun onResume() {
        TsLog.d(TAG, "$TAG->onResume()")
        if (mBinding == null || mBinding?.vfWarning == null) return
        // Flipping needs at least two rows; with zero or one the flipper is stopped.
        if (mBinding!!.vfWarning.childCount > 1) {
            mBinding?.vfWarning?.startFlipping()
        } else {
            mBinding?.vfWarning?.stopFlipping()
        }
    }

    /**
     * Runs on the main thread for any String posted to the default bus; only the exact
     * "voiceRemindTv_GONE" message hides the icon, and TextUtils.equals treats a null message as
     * no match.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun voiceRedRemindTvState(message: String?) {
        if (TextUtils.equals(message, "voiceRemindTv_GONE")) {
            mBinding?.ivVoiceRemind?.visibility = View.GONE
        }
    }

    fun bindData(bean: XwHomeItemBean?, payloads: List<Any>) {
        if (bean == null) return

        this.mHomeItemBean = bean

        this.mAreaCode = bean.areaCode
        this.mRealTimeBean = bean.realTime

        if (payloads.isEmpty()) {
            // A full bind with refresh already false returns here, so neither the views nor the
            // refresh time change.
            if (!bean.refresh) {
                return
            }
            initData(bean!!)

            initWeatherAnim(bean)

            bean.refresh = false
        } else {
            try {
                var size = payloads.size
                for (i in 0 until size) {
                    // A payload that is not an ItemType throws ClassCastException, which is caught
                    // and ends the loop; a null payload returns and also skips the refresh-time
                    // update.
                    val itemTypeObj = payloads[i] as ItemType?
                    if (itemTypeObj is ItemType) {
                        when (itemTypeObj) {
                            ItemType.RealTime -> {
                                initData(bean)
                            }
                            else -> {}
                        }
                    } else {
                        return
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val fmt = mContext.getResources().getString(R.string.comm_tips_refresh)
        // The current hour and minute from TsTimeUtils are inserted into the comm_tips_refresh
        // format string.
        val timeStr = TsTimeUtils.getHhMmByDate(Date())
        mBinding?.tvRefreshTime?.apply {
            val s = String.format(fmt, timeStr)
            setText(s)
        }
    }

    /**---------------------------------统计---------------------------------------------------------**/
    override fun showStatistic() {

    }

    override fun clickStatistic(adapterPosition: Int) {}

    override fun slidStatistic() {

    }

}
