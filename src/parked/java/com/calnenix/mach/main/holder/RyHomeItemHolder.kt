/*
 * Binds one home-screen item bean to its layout and turns the bean's data into visible state. A
 * full bind runs only while the bean's refresh flag is set; payload binds can redo just the data
 * part or just the ad part. A data pass fills the warning flipper, shows or hides the typhoon
 * icon, wires the click handlers and writes the real-time values, with some icons chosen from
 * config switches and the channel. Ads load into two fixed slots, and the bound area code is kept
 * in a field with an accessor pair.
 */
package com.calnenix.mach.main.holder

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_res.utils.RyHomeUtil
import com.comm.common_sdk.config.AppConfigMgr
import com.component.statistic.helper.RyStatisticHelper
import com.sun.moon.weather.R
import com.calnenix.mach.business.alertDetail.mvp.ui.activity.RyAlertWarnDetailActivity
import com.calnenix.mach.business.typhoon.mvp.ui.activity.RyTyphoonDetailActivity
import com.calnenix.mach.databinding.RyItemHome24HourWarnBinding
import com.calnenix.mach.databinding.RyLayoutItemHomeBinding
import com.calnenix.mach.entitys.push.RyWarnWeatherPushEntity
import com.calnenix.mach.main.adapter.RyMultiTypeAdapter.UpdateType
import com.calnenix.mach.main.bean.item.RyHomeItemBean
import kotlin.math.roundToInt
import unnamed.AqiDetailRouter
import com.comm.common_sdk.utils.ChannelUtil
import unnamed.AdLoader
import unnamed.FastClickUtil
import unnamed.FragmentCallback
import unnamed.ImageLoader
import unnamed.StatisticCallback
import unnamed.WeatherDescUtil

/**
 * 首页item holder
 */
class RyHomeItemHolder(binding: RyLayoutItemHomeBinding, fragment: Fragment?, fragmentCallback: FragmentCallback?) :
    CommItemHolder<RyHomeItemBean>(binding.root, fragment),
    View.OnClickListener,
    StatisticCallback {
    /**
     * Overwritten from the bean on every data pass and exposed through getMAreaCode and
     * setMAreaCode.
     */
    private var mAreaCode = ""
    private var mBinding: RyLayoutItemHomeBinding? = null
    private var mFragmentCallback: FragmentCallback? = null

    init {
        mBinding = binding
        mFragmentCallback = fragmentCallback
        // A z of 100 makes this item draw above sibling views that have a lower z.
        binding.root.z = 100f
        // The height is set once at construction, not on each bind, and needs mContext to already
        // be an Activity.
        setHeight()
    }

    /**
     * Every pass re-registers the listeners, so the click lambdas always capture the most recently
     * bound bean.
     */
    private fun initData(mData: RyHomeItemBean) {
        mAreaCode = mData.areaCode
        initWarn(mData)
        initListener(mData)
        showRealTime(mData)
    }

    private fun initListener(mData: RyHomeItemBean) {
        // 台风
        mBinding?.typhoonImg?.setOnClickListener(this)
        //语音回报
        mBinding?.voiceClyt?.setOnFastDoubleClickListener {
            Tracker.onClick(it)
            mFragmentCallback?.onVoiceClick(mData.areaCode, "首页首屏")
            RyStatisticHelper.homeClick(
                "5",
                "voice_icon"
            )
        }
    }

    /**
     * 初始化预警
     */
    private fun initWarn(mData: RyHomeItemBean) {
        val mWarns = mData.warnList
        // A null or empty list hides the whole warning container, and the old flipper children
        // stay in place.
        if (mWarns.isNullOrEmpty()) {
            mBinding?.warningClyt?.visibility = View.GONE
        } else {
            mBinding?.warningClyt?.visibility = View.VISIBLE
            // Each inflate below attaches to the flipper, so clearing it first keeps a rebind from
            // adding duplicate warnings.
            mBinding?.homeItemViewFlipper?.removeAllViews()
            for ((index, value) in mWarns.withIndex()) {
                // Each list element must be a RyWarnWeatherPushEntity, or this cast throws.
                val item = value as RyWarnWeatherPushEntity
                val itemBinding = RyItemHome24HourWarnBinding.inflate(
                    LayoutInflater.from(mContext),
                    mBinding?.homeItemViewFlipper,
                    true
                )
                ImageLoader.loadImage(mContext, itemBinding.ivIcon, item.getIconSlicesUrl())
                itemBinding.ivIcon.setOnFastDoubleClickListener {
                    Tracker.onClick(it)
                    // Passing the index together with the full list lets the detail screen open on
                    // the warning that was tapped.
                    RyAlertWarnDetailActivity.launch(mContext, index, mWarns, item.areaCode)
                    RyStatisticHelper.homeClick(null, "warning")
                }
                // This check runs after each child is added, so the final state depends on the
                // total count: one warning ends stopped, three end flipping.
                if (mBinding?.homeItemViewFlipper != null && mBinding!!.homeItemViewFlipper.childCount > 1) {
                    mBinding?.homeItemViewFlipper?.startFlipping()
                } else {
                    mBinding?.homeItemViewFlipper?.stopFlipping()
                }
            }
        }

        // 是否打开台风
        val isShowTyPhoon = AppConfigMgr.getSwitchTyphoon();
        // The typhoon icon shows only when the typhoon JSON is non-empty and the remote switch is
        // on.
        if (mData.typhoonJson.isNullOrEmpty() || !isShowTyPhoon) {
            mBinding?.typhoonImg?.visibility = View.GONE
        } else {
            mBinding?.typhoonImg?.visibility = View.VISIBLE
        }
    }

    /**
     * 请求广告
     */
    private fun requestAd() {
        // Both slots cast mContext to Activity, so a non-Activity context throws here.
        AdLoader.loadAd(
            mContext as Activity,
            mBinding?.adLeft1,
            "ry_weather_icon_left_amongsmall",
            "左侧中部小icon"
        )
        AdLoader.loadAd(
            mContext as Activity,
            mBinding?.adLeft2,
            "ry_weather_icon_left_amongbig",
            "左侧中部大icon"
        )
    }

    /**
     * 设置高度
     */
    private fun setHeight() {
        val layoutParams = mBinding?.layoutHomeRoot?.layoutParams
        // Any layout params already on the root get their height replaced with the value from
        // RyHomeUtil.
        layoutParams?.height = RyHomeUtil.getHomeItemHeight(mContext as Activity)
        mBinding?.layoutHomeRoot?.setLayoutParams(layoutParams)
    }

    /**
     * 实时显示
     */
    private fun showRealTime(mData: RyHomeItemBean) {
        val realTime = mData.realTime
        mBinding?.let {
            // The root and all four cards below open the same detail route with the same
            // arguments, and each records a different click label.
            it.layoutHomeRoot.setOnFastDoubleClickListener { view ->
                Tracker.onClick(view)
                RyStatisticHelper.homeClick(
                    "5",
                    "new_temperature"
                )
                AqiDetailRouter.navigate(context, mData.areaCode, mData.cityName, "")
            }

            //空气质量详情
            it.llAirQuality.setOnFastDoubleClickListener { view ->
                Tracker.onClick(view)
                RyStatisticHelper.homeClick(
                    "5",
                    "air"
                )
                AqiDetailRouter.navigate(context, mData.areaCode, mData.cityName, "")
            }
            //风卡片
            it.llWind.setOnFastDoubleClickListener { view ->
                Tracker.onClick(view)
                RyStatisticHelper.homeClick(
                    "5",
                    "wind"
                )
                AqiDetailRouter.navigate(context, mData.areaCode, mData.cityName, "")
            }
            //湿度卡片
            it.llHumidity.setOnFastDoubleClickListener { view ->
                Tracker.onClick(view)
                RyStatisticHelper.homeClick(
                    "5",
                    "humidity"
                )
                AqiDetailRouter.navigate(context, mData.areaCode, mData.cityName, "")
            }
            //气压卡片
            it.llPressure.setOnFastDoubleClickListener { view ->
                Tracker.onClick(view)
                RyStatisticHelper.homeClick(
                    "5",
                    "pressure"
                )
                AqiDetailRouter.navigate(context, mData.areaCode, mData.cityName, "")
            }
        }
        // With no real-time data, the text views keep whatever a previous bind wrote.
        if (realTime != null) {
            // roundToInt rounds, so 23.6 shows as "24°", while the wind, humidity and pressure
            // lines use toInt, which truncates, so a wind speed of 3.9 shows as "3级".
            mBinding?.tvTemp?.text = "${realTime.temperature.roundToInt()}°"
            mBinding?.tvSkyDesc?.text = WeatherDescUtil.getSkyconDesc(realTime.skycon)
            mBinding?.tvWindDirection?.text = realTime.windDirection
            mBinding?.tvAirValue?.text = realTime.airQualityValue.toString()
            //空气质量描述 特殊处理下
            var apiDesc = realTime.apiDesc
            // Only these two exact descriptions get the prefix; every other value, null included,
            // passes through unchanged.
            apiDesc = if (TextUtils.equals(apiDesc, "优")) {
                "空气$apiDesc"
            } else if (TextUtils.equals(apiDesc, "良")) {
                "空气$apiDesc"
            } else {
                apiDesc
            }
            mBinding?.tvAirQuality?.text = apiDesc
            mBinding?.tvWindSpeed?.text = "${realTime.windSpeed.toInt()}级"
            mBinding?.tvHumidity?.text = "${realTime.humidity.toInt()}%"
            mBinding?.tvPressure?.text = "${realTime.pressure.toInt()}"
        }

        //切换图标
        val resId: Int = if (AppConfigMgr.getIsBlack()) {
            R.mipmap.ry_icon_home_main_air_quality_black
        } else {
            // Reached only when the black switch is off.
            if (AppConfigMgr.getIsOrganic()) {
                R.mipmap.ry_icon_home_main_air_quality_origanic
            } else {
                R.mipmap.ry_icon_home_main_air_quality
            }
        }
        mBinding?.ivAir?.setImageResource(resId)

        //切换图标
        val windSrc: Int = if (AppConfigMgr.getIsPure()) {
            R.mipmap.ry_icon_home_main_wind_pure
        } else {
            R.mipmap.ry_icon_home_main_wind
        }
        mBinding?.ivWind?.setImageResource(windSrc)

        //切换图标
        val channel = ChannelUtil.getChannel()

        //切换图标
        val humiditySrc: Int = when {
            // The branches are tested in order, so a channel string that contains several of these
            // tokens gets the icon of the first match.
            channel.contains("xiaomi") -> R.mipmap.ry_icon_home_main_humidity_xiaomi
            channel.contains("oppo") -> R.mipmap.ry_icon_home_main_humidity_oppo
            channel.contains("vivo") -> R.mipmap.ry_icon_home_main_humidity_vivo
            channel.contains("huawei") -> R.mipmap.ry_icon_home_main_humidity_huawei
            channel.contains("honor") -> R.mipmap.ry_icon_home_main_humidity_honor
            else -> R.mipmap.ry_icon_home_main_humidity_other
        }

        mBinding?.ivHumidity?.setImageResource(humiditySrc)
    }

    fun getMAreaCode(): String {
        return mAreaCode
    }

    fun setMAreaCode(mAreaCode: String) {
        this.mAreaCode = mAreaCode
    }

    /**
     * Handles only the typhoon icon; the click is tracked before the fast-click guard, so even a
     * rejected rapid tap gets recorded.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        if (FastClickUtil.isFastClick()) return
        when (v.id) {
            // If the binding is null, this branch value is null and no view id matches it.
            mBinding?.typhoonImg?.id -> {
                mContext.startActivity(Intent(mContext, RyTyphoonDetailActivity::class.java))
                RyStatisticHelper.homeClick(
                    null,
                    "typhoon"
                )
            }
        }
    }

    override fun bindData(mData: RyHomeItemBean?, payLoads: List<Any>) {
        if (mData == null) {
            return
        }
        // Without payloads, work happens only while refresh is true. The flag is cleared
        // afterwards, so later plain rebinds of the same bean do nothing.
        if (payLoads.isEmpty()) {
            if (!mData.refresh) {
                return
            }
            initData(mData)
            requestAd()
            mData.refresh = false
        } else {
            try {
                // Each payload entry runs on its own, so a list holding both types does a data
                // pass and an ad request.
                for (type in payLoads) {
                    // A null entry ends the whole bind, and any entries after it are skipped.
                    if (type == null) {
                        return
                    }
                    // An entry that is not an UpdateType makes the cast throw; the catch below
                    // prints it and ends the loop.
                    when (type as UpdateType) {
                        UpdateType.RealTime -> {
                            initData(mData)
                        }
                        UpdateType.Ad -> {
                            requestAd()
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * These StatisticCallback methods have empty bodies, so the events cause no action in this
     * holder.
     */
    override fun showStatistic() {

    }

    override fun slidStatistic() {

    }

    override fun clickStatistic(position: Int) {

    }

}
