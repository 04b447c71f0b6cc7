/*
 * Binds the home screen's 45-day forecast card: it fills in the rain-day count and a warming and
 * cooling summary from the bean, logs a show event, and sets up three tap areas that lead to the
 * 45-day page. Each tap logs a click with a label. It then either navigates at once or, when
 * XwAdSelectUtils says an ad should show, loads an ad first and navigates from either callback.
 * The same ad check picks the "more" icon at bind time and again whenever a HomeDay45AdClickEvent
 * arrives on the event bus.
 */
package com.alviria.mach.main.holder.item

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.XtStatistic
import com.component.statistic.bean.XtEventBean
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.alviria.mach.databinding.XwItemHome45dayWeather2Binding
import com.alviria.mach.main.bean.item.XwHomeDay45ItemBean
import com.alviria.mach.utils.ad.XwAdSelectUtils
import com.service.fortyfive.FortyFiveDaysService
import com.sun.moon.weather.R

import org.simple.eventbus.Subscriber
import com.comm.common_sdk.utils.addEventBusWhileAttached

class XwHomeDay45ItemHolder (val itemBinding : XwItemHome45dayWeather2Binding ,fragment: Fragment): CommItemHolder<XwHomeDay45ItemBean>(itemBinding.root,fragment) {



    init {
        // Registered while the item view is attached, so a posted HomeDay45AdClickEvent can refresh
        // the shown entry icon without a rebind.
        addEventBusWhileAttached(itemBinding.root, this)
    }

    private fun goto45DayPage(content: String) {
        XtStatisticHelper.clickEvent(
            "45day_click",
            "", content)
        if (!isShowAd()) {
            turnToFortyFiveDaysPage(mContext)
        } else {
            // Both callbacks navigate, so the page opens whether the ad finishes or fails.
            // mContext is cast to Activity here, so the holder's context must be an Activity
            // whenever ads are on.
            XwAdSelectUtils.toLoadAd(mContext as Activity,
                {
                    turnToFortyFiveDaysPage(mContext)
                },
                {
                    turnToFortyFiveDaysPage(mContext)
                }
            )
        }
    }

    private fun initListener() {
        itemBinding.days45RainLayout.setOnClickListener {
            // Taps that come too quickly after the last one are dropped, so one gesture can't open
            // the page twice.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            goto45DayPage("45日降水趋势")

        }
        itemBinding.days45TempLayout.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            goto45DayPage("45日温度趋势")
        }
        itemBinding.days45MoreLayout.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The label only records whether the tap came before or after unlocking. goto45DayPage
            // checks isShowAd() again on its own to decide on the ad.
            if (!isShowAd()) {
                goto45DayPage("解锁后-更多预报")
                return@setOnClickListener
            }
            goto45DayPage("解锁前-更多预报")

        }
    }

    private fun isShowAd(): Boolean {
        return XwAdSelectUtils.isShowAd()
    }

    private fun turnToFortyFiveDaysPage(context: Context) {
        // The safe call skips navigation when the router returns no FortyFiveDaysService.
        // "home_page" is passed as the source.
        ARouter.getInstance().navigation(FortyFiveDaysService::class.java)
            ?.turnToFortyFiveDaysPage(context, "home_page")
    }

    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        if (isShowAd()) {
            itemBinding.days45MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_video)
        } else {
            itemBinding.days45MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_more)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(bean: XwHomeDay45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // Returns before logging or binding when the rain day list or the temperature trend is
        // missing, which leaves the views showing whatever was bound before.
        if (bean?.day45RainTrend?.dayInfos == null || null == bean.day45TempTrend) {
            return
        }
        XtStatistic.onShow(XtEventBean().apply {
            eventCode = "45day_show"
            pageId = "home_page"
        })
        // For example, 45 dayInfos entries show "45天降水". The !! operators cannot fail because of
        // the null check above.
        itemBinding.days45RainText.text = "${bean!!.day45RainTrend!!.dayInfos!!.size}天降水"
        itemBinding.days45TempText.setText(
            "${bean!!.day45TempTrend!!.heatDays}次升温 ${
                bean!!.day45TempTrend!!.coolDays
            }次降温"
        )
        if (isShowAd()) {
            itemBinding.days45MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_video)
        } else {
            itemBinding.days45MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_more)
        }
        // Runs on every bind, but setOnClickListener replaces the earlier listener, so handlers
        // don't pile up.
        initListener()
    }


}
