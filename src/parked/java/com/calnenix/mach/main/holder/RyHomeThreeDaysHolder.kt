/*
 * Shows a horizontal row of day forecasts inside one home-screen item, drawn by
 * RyHomeThreeDaysAdapter. The lazy adapter is first touched in init, where it is attached to the
 * inner RecyclerView, so it exists before any bind. bindData hands the bean's threeDays list to
 * the adapter only while the bean's refresh flag is set.
 */
package com.calnenix.mach.main.holder

import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.instance.OsCurrentCity
import com.component.statistic.helper.RyStatisticHelper
import com.calnenix.mach.databinding.RyItemThreeDaysWeatherBinding
import com.calnenix.mach.main.adapter.RyHomeThreeDaysAdapter
import com.calnenix.mach.main.bean.item.RyDaysThreeItemBean
import unnamed.AqiDetailRouter

/**
 * 首页三天item holder
 */
class RyHomeThreeDaysHolder(private val binding: RyItemThreeDaysWeatherBinding) :
    CommItemHolder<RyDaysThreeItemBean>(binding.root) {

    /**
     * Area code and city name are read from OsCurrentCity at tap time, so a tap opens whatever
     * city is current then, with the tapped day's dateStr.
     */
    private val threeDaysAdapter by lazy {
        // Every tap navigates. Only dayCount 0, 1 and 2 also report a statistic.
        RyHomeThreeDaysAdapter(clickAction = { _weatherDayModel, dayCount ->

            AqiDetailRouter.navigate(context, OsCurrentCity.getInstance().areaCode, OsCurrentCity.getInstance().cityName,_weatherDayModel.dateStr)

            when (dayCount) {
                0 -> {
                    RyStatisticHelper.homeClick(
                        "7",
                        "today"
                    )
                }
                1 -> {
                    RyStatisticHelper.homeClick(
                        "8",
                        "tomorrow"
                    )
                }
                2 -> {
                    RyStatisticHelper.homeClick(
                        "9",
                        "aftertomorrow"
                    )
                }
            }
        })
    }

    init {
        binding.innerRecyclerView.apply {
            // HORIZONTAL with reverseLayout false lays the days out left to right in list order.
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = threeDaysAdapter
        }
    }

    /**
     * payLoads is ignored, so partial updates pass the same refresh-flag check as a full bind.
     */
    override fun bindData(mData: RyDaysThreeItemBean?, payLoads: MutableList<Any>?) {
        if (mData == null) {
            return
        }
        // Skips rebinding until the bean is flagged again. The flag is cleared after a successful
        // bind.
        if (!mData.refresh) {
            return
        }
        val threeDays = mData.threeDays
        // A null or empty list hides the whole item instead of showing an empty row.
        if (threeDays.isNullOrEmpty()) {
            setHomeViewGone(binding.homeRootView)
        } else {
            setHomeViewVisible(binding.homeRootView)
            threeDaysAdapter.setNewData(mData.threeDays)
        }
        // Cleared on both the hidden and visible paths, so an empty list is not rechecked until
        // the bean is flagged again.
        mData.refresh = false
    }
}
