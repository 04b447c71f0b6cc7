/*
 * Feeds a banner carousel of day cards, each showing a description, a background image and an
 * icon. The context is captured when a holder is created, and it is used both to load images and,
 * on tap, to build a dialog helper. A tap on the background picks one of four dialogs from the
 * card's popupType, passes it the current three-day list and the card, and reports a statistic.
 */
package com.calnenix.mach.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day2Banner
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.component.statistic.helper.RyStatisticHelper
import com.sun.moon.weather.R
import com.calnenix.mach.helper.ad.RyHome2DayDialogHelper
import com.youth.banner.adapter.BannerAdapter

import unnamed.ImageLoadUtils

class RyHome2DayBannerAdapter(
    var next3DayList: ArrayList<D45WeatherX>?,
    day2Banner: ArrayList<Day2Banner>?
) : BannerAdapter<Day2Banner, RyHome2DayBannerAdapter.XwHome2DayBannerHolder>(day2Banner) {
    /**
     * Stays null until onCreateViewHolder runs, which comes before any bind that reads it.
     */
    var mContext: Context? = null

    override fun onBindView(holder: XwHome2DayBannerHolder, item: Day2Banner, position: Int, size: Int) {
        holder.tvDesc.text = item.desc
        ImageLoadUtils.loadImage(mContext, holder.vBackgroundUrl, item.backgroundUrl)
        ImageLoadUtils.loadImage(mContext, holder.vIcon, item.icon)

        // next3DayList is read when the card is tapped, not when it is bound, so a later
        // set3DayList changes what taps show without a rebind.
        holder.vBackgroundUrl.setOnFastDoubleClickListener {
            Tracker.onClick(it)
            // Every tap is tracked, but a dialog opens only when the context is a
            // FragmentActivity; a popupType outside 1 to 4 opens nothing and reports nothing.
            if (mContext is FragmentActivity) {
                // A new helper is built on each tap.
                val dialogHelper = RyHome2DayDialogHelper(mContext as FragmentActivity)
                when (item.popupType) {
                    1 -> {
                        dialogHelper.showRainDialog(next3DayList, item)
                        RyStatisticHelper.contrastClick("三天预报—降水情况")
                    }
                    2 -> {
                        dialogHelper.showTempDialog(next3DayList, item)
                        RyStatisticHelper.contrastClick("三天预报—升降温")
                    }
                    3 -> {
                        dialogHelper.showWindDialog(next3DayList, item)
                        RyStatisticHelper.contrastClick("三天预报—异常天气")
                    }
                    4 -> {
                        dialogHelper.showAbnormalDialog(next3DayList, item)
                        RyStatisticHelper.contrastClick("三天预报—异常天气")
                    }
                }
            }
        }
    }

    fun set3DayList(next3DayList: ArrayList<D45WeatherX>?) {
        this.next3DayList = next3DayList
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): XwHome2DayBannerHolder {
        return XwHome2DayBannerHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ry_item_home_2_day_banner, parent, false)
        )
    }

    /**
     * Overridden only to record the parent's context; the cast relies on super returning the
     * holder built by onCreateHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XwHome2DayBannerHolder {
        mContext = parent.context
        return super.onCreateViewHolder(parent, viewType) as XwHome2DayBannerHolder
    }

    /**
     * Looks up its views once per holder, so each bind only sets their content.
     */
    class XwHome2DayBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvDesc: TextView = view.findViewById(R.id.tvDesc)
        var vBackgroundUrl: ImageView = view.findViewById(R.id.vBackgroundUrl)
        var vIcon: ImageView = view.findViewById(R.id.vIcon)
    }
}
