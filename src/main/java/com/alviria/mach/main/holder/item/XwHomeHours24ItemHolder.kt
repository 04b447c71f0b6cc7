/*
 * Binds a home-feed row that shows the next hours of a forecast. bindData hides the row when there
 * is no hourly data; otherwise it lists up to five entries after the "现在" entry in a horizontal
 * RecyclerView and sets the click handlers. The more-forecast button depends on isUnMock:
 * setButton loads it from UnlockStateUtils on each bind, and onVideoFinish sets it to true when an
 * XwHour24VideoFinishEvent arrives while the view is attached. Every click is filtered by
 * TsDoubleClickUtils and reported through XtStatisticHelper.
 */
package com.alviria.mach.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.alviria.mach.databinding.XwItemHome24hourNewBinding
import com.alviria.mach.main.adapter.XwHome24HourAdapter
import com.alviria.mach.main.bean.XwHourBean
import com.alviria.mach.main.bean.XwHours72Bean
import com.alviria.mach.main.bean.item.XwHours72ItemBean
import com.alviria.mach.main.event.XwHour24VideoFinishEvent
import com.sun.moon.weather.R

import core.weather.app.main.listener.WeatherItemListener as HomeFragmentCallback
import base.weather.app.util.DetailDateUtils
import base.weather.app.util.DetailPageUtils
import base.weather.app.util.UnlockStateUtils

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import com.comm.common_sdk.utils.addEventBusWhileAttached

/**
 * 24小时预报
 */
class XwHomeHours24ItemHolder(private val itemBinding: XwItemHome24hourNewBinding, fragment: Fragment, callback: HomeFragmentCallback) :
    CommItemHolder<XwHours72ItemBean>(itemBinding.root, fragment) {
    /**
     * Set once in init and read only by the voice click handler.
     */
    private val mFragmentCallback: HomeFragmentCallback

    /**
     * Replaced by a new instance on every bindData that has data, because initRecyclerView runs
     * before initData fills it.
     */
    private var adapter: XwHome24HourAdapter? = null
    
    /**
     * The more-forecast listener reads this field when it is clicked, not when it is set up, so a
     * later onVideoFinish changes what an existing listener does.
     */
    var isUnMock = false
    
    /**
     * Registers while the item view is attached to the window, so onVideoFinish can flip the
     * button while the row is shown.
     */
    init {
        addEventBusWhileAttached(itemBinding.root, this)
        mFragmentCallback = callback
    }

    /**
     * The event's contents are ignored and a null event is accepted; any delivery marks the row as
     * unlocked and switches the icon.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: XwHour24VideoFinishEvent?) {
        isUnMock = true
        setButtonView(true)
    }

    private fun initRecyclerView() {
        // The adapter is tied to this holder's lifecycle.
        adapter = XwHome24HourAdapter(lifecycle)

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        itemBinding.hourRecyclerView.setAdapter(adapter)
        itemBinding.hourRecyclerView.setLayoutManager(layoutManager)
    }

    /**
     * Finds the first entry whose time is "现在" and falls back to 0 if none matches; an exception
     * such as a null list is caught and printed. Example: 24 entries with no "现在" gives index 0,
     * so subList(1, 6) shows entries 1 to 5.
     */
    private fun initData(bean: XwHours72ItemBean) {
        try {
            val beans: MutableList<XwHourBean> =
                ArrayList<XwHourBean>()
            var index = -1
            var j = 0
            val size = bean.hour24Data.size
            while (j < size) {
                if ("现在" == bean.hour24Data.get(j).time) {
                    index = j
                    break
                }
                ++j
            }

            // The search loop only leaves -1 or a valid position, so in practice this turns "not
            // found" into 0.
            if (index >= bean.hour24Data.size || index < 0) {
                index = 0
            }
            // 取当前小时之后的最多5条数据
            val subLst: MutableList<XwHours72Bean.HoursEntity?> =
                if (index + 6 > bean.hour24Data.size)
                    // Takes up to five entries after index. With size 24 and index 3 this is
                    // subList(4, 9), five items. With size 7 and index 3 it is subList(4, 7),
                    // three items.
                    bean.hour24Data.subList(
                        index + 1,
                        bean.hour24Data.size
                    )
                else
                    bean.hour24Data.subList(index + 1, index + 6)
            
            for (item in subLst) {
                val hourBean = XwHourBean()
                hourBean.hoursEntity = item
                beans.add(hourBean)
            }
            // A no-op if the adapter is null, but bindData always creates one just before this
            // call.
            adapter?.setData(beans)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: visibility, then the list, then the listeners, the button and the focus
     * strip. A null or empty list returns early, so the listeners and the button from the previous
     * bind stay as they were.
     */
    override fun bindData(bean: XwHours72ItemBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        if (bean?.hour24Data == null || bean.hour24Data?.isEmpty() == true) {
            // Sets zero height inside the RecyclerView and also sets GONE, so the hidden row takes
            // no space.
            setViewVisible(itemBinding.root24hour, false)
            itemBinding.root24hour.setVisibility(View.GONE)
            return
        } else {
            // Counted on every bind that has data, including rebinds of the same row.
            XtStatisticHelper.hour24Show("home_page")
            setViewVisible(itemBinding.root24hour, true)
            itemBinding.root24hour.setVisibility(View.VISIBLE)
        }

        initRecyclerView()
        initData(bean)

        // Replaces the previous listener on each bind, so only one handler is ever attached.
        itemBinding.voiceLayout.setOnClickListener { view ->
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (mFragmentCallback != null) {
                mFragmentCallback.onVoiceTabClick(OsCurrentCity.getInstance().areaCode, "小时模块")
            }
            XtStatisticHelper.hour24Click("home_page", "小时语音播报", "1")
        }

        itemBinding.focusLayout.setOnClickListener { view ->
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            //统计天气看点点击
            XtStatisticHelper.hour24Click("home_page", "天气看点", "1")
        }

        // Reloads the unlock state, so a rebind can overwrite an isUnMock value that onVideoFinish
        // set.
        setButton()

        setFocus(bean)
    }

    /**
     * Shows the focus strip only when the focus text is non-empty; the icon is loaded with
     * GlideUtil.loadAdImage.
     */
    private fun setFocus(bean: XwHours72ItemBean?) {
        // 天气看点
        if (!TextUtils.isEmpty(bean?.hourFocus?.focus)) {
            GlideUtil.loadAdImage(mContext, itemBinding.focusIcon, bean?.hourFocus?.icon)
            itemBinding.focusText.text = bean?.hourFocus?.focus
            itemBinding.focusLayout.visibility = View.VISIBLE
        } else {
            itemBinding.focusLayout.visibility = View.GONE
        }
    }

    private fun setButton() {
        //判断是否已解锁
        isUnMock = UnlockStateUtils.isUnlocked()
        setButtonView(isUnMock)
        itemBinding.moreForecastLayout.setOnClickListener { view ->
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (isUnMock) {
                //统计解锁后点击更多预报按钮
                XtStatisticHelper.hour24Click("home_page", "解锁后-更多预报", "1")
                //跳转到详情页
                gotoDetail24Hour()
            } else {
                //统计解锁前点击更多预报按钮
                XtStatisticHelper.hour24Click("home_page", "解锁前-更多预报", "1")
                toLoadAd()
            }
        }
    }
    
    /**
     * The parameter shadows the field. The text is the same in both branches; only the icon
     * changes.
     */
    private fun setButtonView(isUnMock: Boolean) {
        if (isUnMock) {
            //解锁后，显示跳转图标
            itemBinding.moreForecastIcon.setImageResource(R.mipmap.xw_icon_home_goto_more)
            itemBinding.moreForecastText.text = "更多预报"
        } else {
            //解锁前，显示视频图标
            itemBinding.moreForecastIcon.setImageResource(R.mipmap.xw_icon_home_goto_video)
            itemBinding.moreForecastText.text = "更多预报"
        }
    }
    
    private fun gotoDetail24Hour() {
        // Opens the detail page for the current city, with today's date from DetailDateUtils and
        // the constant 2.
        DetailPageUtils.gotoDetail(
            OsCurrentCity.getInstance().areaCode,
            OsCurrentCity.getInstance().cityName,
            DetailDateUtils.getDate(),
            2
        )
    }

    private fun toLoadAd() {
    }
    
    /**
     * Casts to RecyclerView.LayoutParams, so the view must be a direct child of a RecyclerView.
     * Width is full, and height is wrap or 0. The bottom margin from common_top_or_bottom_margin
     * is applied even when the row is hidden. Returns the same params object it set.
     */
    fun setViewVisible(viewGroup: ViewGroup, visible: Boolean): ViewGroup.LayoutParams? {
        val layoutParams = viewGroup.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.height = 0
        }
        layoutParams.setMargins(0, 0, 0,
            mContext.resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt())
        viewGroup.layoutParams = layoutParams
        return layoutParams
    }
}
