/*
 * Builds and shows four centered dialogs for a two-day weather banner: abnormal weather, rain,
 * temperature and wind. Each fills its own layout from a Day2Banner, and the rain, temperature and
 * wind dialogs also take an optional three-day forecast list. Every show method runs in the same
 * order: create the dialog, start an ad request into its adContainer, bind text, images and lists,
 * wire the close button, make the dialog cancelable, show it, then report the popup to statistics.
 * All four share loadAd. Its click callback is the dialog's dismiss block, so tapping the ad
 * closes the dialog.
 */
package com.calnenix.mach.helper.ad

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day2Banner
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.utils.setGridManager
import com.comm.common_sdk.utils.setVerticalManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.RyStatisticHelper
import com.sun.moon.weather.R
import com.calnenix.mach.main.adapter.RyHome2DayRainAdapter
import com.calnenix.mach.main.adapter.RyHome2DayTempAdapter
import com.calnenix.mach.main.adapter.RyHome2DayWindAdapter
import com.calnenix.mach.main.adapter.RyHome2DayWindTipAdapter

import unnamed.AdManager
import unnamed.WeatherHelper

/**
 * Only the activity is stored. Each show call builds a new dialog and its own close block, so
 * several dialogs from one helper keep no state between them.
 */
class RyHome2DayDialogHelper(val mActivity: FragmentActivity) {

    /**
     * Requests an ad for the given position and makes the returned view the only child of
     * parentView. The OsAdListener callbacks only touch that container, and block runs when the ad
     * is clicked.
     */
    private fun loadAd(parentView: ViewGroup, position: String, block: () -> Unit) {
        //请求广告
        val params = OsAdRequestParams()
        params.setActivity(mActivity).setAdPosition(position)
        AdManager.getInstance().requestAd(
            params, object : OsAdListener {
                override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                    //广告加载成功回调
                    val adView = osAdCommModel?.adView
                    // A success that carries no ad view is handled like a failure, and the
                    // container is hidden so the empty slot takes no space.
                    if (adView != null) {
                        parentView.visibility = View.VISIBLE
                        // Clearing first keeps exactly one ad view in the container, even if
                        // success is reported more than once.
                        parentView.removeAllViews()
                        parentView.addView(adView)
                    } else {
                        parentView.visibility = View.GONE
                    }
                }

                override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {

                }

                override fun onAdError(
                    osAdCommModel: OsAdCommModel<*>?,
                    i: Int,
                    err: String?
                ) {
                    //广告加载失败回调
                    parentView.visibility = View.GONE
                }

                // On close the ad view is removed as well as hidden, while the error path only
                // hides the container.
                override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                    //广告关闭回调
                    parentView.removeAllViews()
                    parentView.visibility = View.GONE
                }

                override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
                    //广告点击回调
                    block()
                }
            }
        )
    }

    /**
     * Abnormal-weather dialog. The background uses the fog image when skycon counts as fog and the
     * general abnormal image otherwise, and the title icon always comes from getHazeIcon.
     */
    fun showAbnormalDialog(
        next3DayList: ArrayList<D45WeatherX>?,
        day2Dialog: Day2Banner
    ) {
        val dialog = BaseCenterDialogLife(mActivity, R.layout.ry_dialog_home_2_day_abnormal)
        val view = dialog.dialogView

        // Shared by the close button and the ad click, so both paths dismiss this same dialog
        // instance.
        val closeBlock = {
            dialog.dismiss()
        }
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
        // The ad request starts before any content is bound, and this position string is the same
        // one used by showWindDialog.
        loadAd(adContainer, "ry_warning_popup", closeBlock)

        with(dialog) {
            val rlContent = findViewById<ViewGroup>(R.id.rlContent)
            val ivTitle = findViewById<ImageView>(R.id.ivTitle)
            val tvContent = findViewById<TextView>(R.id.tvContent)
            val text1 = findViewById<TextView>(R.id.text1)
            val text2 = findViewById<TextView>(R.id.text2)
            val vClose = findViewById<TextView>(R.id.vClose)

            tvContent.text = day2Dialog.desc

            rlContent.setBackgroundResource(
                if (WeatherHelper.isFog(day2Dialog.skycon)) R.mipmap.ry_bg_dialog_home_2_day_fog
                else R.mipmap.ry_bg_dialog_home_2_day_abnormal
            )
            ivTitle.setImageResource(WeatherHelper.getHazeIcon(day2Dialog.skycon))

            // abnormal is read as a list of pairs, and only its first two entries are used. If
            // there are fewer than two entries, or either entry has fewer than two items, text1
            // and text2 keep their layout text. For example, [[A, x], [B, y]] gives text1 "A：x"
            // and text2 "B：y".
            val array = day2Dialog.abnormal
            if (array != null && array.size >= 2) {
                val ss1 = array[0]
                val ss2 = array[1]
                if (ss1.size >= 2 && ss2.size >= 2) {
                    val str1 = "${ss1[0]}："
                    val str2 = "${ss1[1]}"
                    val sp1 = SpannableString("$str1$str2")
                    // The label is the start of the string, so ix is 0 and the span covers the
                    // label and its full-width colon but not the value. For the label "AB", str1
                    // is "AB：" and the span is 0..3.
                    val ix = sp1.indexOf(str1)
                    // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the
                    // color and text appended at its end would not.
                    sp1.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF0C0C")),
                        ix,
                        ix + str1.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text1.text = sp1

                    val str21 = "${ss2[0]}："
                    val str22 = "${ss2[1]}"
                    val sp2 = SpannableString("$str21$str22")
                    val ix2 = sp2.indexOf(str21)
                    // Same treatment as the first line, with a second color for the second entry.
                    sp2.setSpan(
                        ForegroundColorSpan(Color.parseColor("#01C16B")),
                        ix2,
                        ix2 + str21.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text2.text = sp2
                }
            }

            vClose.setOnFastDoubleClickListener {
                closeBlock()
            }
            setTouchOut(true)
            setCancel(true)
            show()

            // Reported after show(), under the same label that showWindDialog uses.
            RyStatisticHelper.contrastPopupShow("异常天气")
        }
    }

    /**
     * Rain dialog. The background and the title icon switch on the same isDustOrRain test of
     * skycon, so they always agree.
     */
    fun showRainDialog(
        next3DayList: ArrayList<D45WeatherX>?,
        day2Dialog: Day2Banner
    ) {
        val dialog = BaseCenterDialogLife(mActivity, R.layout.ry_dialog_home_2_day_rain)
        val view = dialog.dialogView

        val closeBlock = {
            dialog.dismiss()
        }
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
        loadAd(adContainer, "ry_rain_popup", closeBlock)

        with(dialog) {
            val rlContent = findViewById<ViewGroup>(R.id.rlContent)
            val ivTitle = findViewById<ImageView>(R.id.ivTitle)
            val tvContent = findViewById<TextView>(R.id.tvContent)
            val rvNext3Day = findViewById<RecyclerView>(R.id.rvNext3Day)
            val vClose = findViewById<TextView>(R.id.vClose)

            tvContent.text = day2Dialog.desc

            rlContent.setBackgroundResource(
                if (WeatherHelper.isDustOrRain(day2Dialog.skycon)) R.mipmap.ry_bg_dialog_home_2_day_rain
                else R.mipmap.ry_bg_dialog_home_2_day_norain
            )
            ivTitle.setImageResource(
                if (WeatherHelper.isDustOrRain(day2Dialog.skycon)) R.mipmap.ry_icon_dialog_home_2_day_rain
                else R.mipmap.ry_icon_dialog_home_2_day_norain
            )

            // The grid is given 3 to match the three-day list. The adapter receives the list as
            // passed, including null.
            rvNext3Day.setGridManager(3)
            rvNext3Day.adapter = RyHome2DayRainAdapter(next3DayList)

            vClose.setOnFastDoubleClickListener {
                closeBlock()
            }
            setTouchOut(true)
            setCancel(true)
            show()
            RyStatisticHelper.contrastPopupShow("降水情况")
        }
    }

    /**
     * Temperature dialog. The keyword picks matching background and icon resources. Any other
     * keyword, including null, falls through to else and gets the same pair as the first branch,
     * so an unexpected keyword still shows a complete dialog.
     */
    fun showTempDialog(
        next3DayList: ArrayList<D45WeatherX>?,
        day2Dialog: Day2Banner
    ) {
        val dialog = BaseCenterDialogLife(mActivity, R.layout.ry_dialog_home_2_day_temp)
        val view = dialog.dialogView
        val closeBlock = {
            dialog.dismiss()
        }
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
        loadAd(adContainer, "ry_temp_popup", closeBlock)

        with(dialog) {
            val rlContent = findViewById<ViewGroup>(R.id.rlContent)
            val ivTitle = findViewById<ImageView>(R.id.ivTitle)
            val tvContent = findViewById<TextView>(R.id.tvContent)
            val rvNext3Day = findViewById<RecyclerView>(R.id.rvNext3Day)
            val vClose = findViewById<TextView>(R.id.vClose)

            tvContent.text = day2Dialog.desc

            // Both when blocks must list the same keywords, or the background and the icon could
            // come from different cases.
            rlContent.setBackgroundResource(
                when (day2Dialog.keyword) {
                    "气温稳定" -> R.mipmap.ry_bg_dialog_home_2_day_temp_qiwenwending
                    "近日升温" -> R.mipmap.ry_bg_dialog_home_2_day_temp_jinrishengwen
                    "近日降温" -> R.mipmap.ry_bg_dialog_home_2_day_temp_jinrijiangwen
                    "小幅起伏" -> R.mipmap.ry_bg_dialog_home_2_day_temp_xiaofuqifu
                    "起伏明显" -> R.mipmap.ry_bg_dialog_home_2_day_temp_qifumingxian
                    else -> R.mipmap.ry_bg_dialog_home_2_day_temp_qiwenwending
                }
            )
            ivTitle.setImageResource(
                when (day2Dialog.keyword) {
                    "气温稳定" -> R.mipmap.ry_icon_dialog_home_2_day_temp_qiwenwending
                    "近日升温" -> R.mipmap.ry_icon_dialog_home_2_day_temp_jinrishengwen
                    "近日降温" -> R.mipmap.ry_icon_dialog_home_2_day_temp_jinrijiangwen
                    "小幅起伏" -> R.mipmap.ry_icon_dialog_home_2_day_temp_xiaofuqifu
                    "起伏明显" -> R.mipmap.ry_icon_dialog_home_2_day_temp_qifumingxian
                    else -> R.mipmap.ry_icon_dialog_home_2_day_temp_qiwenwending
                }
            )

            rvNext3Day.setGridManager(3)
            // Unlike the rain and wind adapters, this adapter also receives the whole banner along
            // with the list.
            rvNext3Day.adapter = RyHome2DayTempAdapter(next3DayList, day2Dialog)

            vClose.setOnFastDoubleClickListener {
                closeBlock()
            }
            setTouchOut(true)
            setCancel(true)
            show()
            RyStatisticHelper.contrastPopupShow("升降温")
        }
    }

    /**
     * Wind dialog. There is no background or title switching here. It shows the three-day grid
     * plus a vertical list of tips built from abnormal.
     */
    fun showWindDialog(
        next3DayList: ArrayList<D45WeatherX>?,
        day2Dialog: Day2Banner
    ) {
        val dialog = BaseCenterDialogLife(mActivity, R.layout.ry_dialog_home_2_day_wind)
        val view = dialog.dialogView

        val closeBlock = {
            dialog.dismiss()
        }
        val adContainer = view.findViewById<ViewGroup>(R.id.adContainer)
        loadAd(adContainer, "ry_warning_popup", closeBlock)

        with(dialog) {
            val tvContent = findViewById<TextView>(R.id.tvContent)
            val rvNext3Day = findViewById<RecyclerView>(R.id.rvNext3Day)
            val rvTips = findViewById<RecyclerView>(R.id.rvTips)
            val vClose = findViewById<TextView>(R.id.vClose)

            tvContent.text = day2Dialog.desc

            rvNext3Day.setGridManager(3)
            rvNext3Day.adapter = RyHome2DayWindAdapter(next3DayList)

            rvTips.setVerticalManager()
            // abnormal is converted to a List, or passed as null when absent. The tip adapter gets
            // no other data.
            rvTips.adapter = RyHome2DayWindTipAdapter(day2Dialog.abnormal?.toList())

            vClose.setOnFastDoubleClickListener {
                closeBlock()
            }
            setTouchOut(true)
            setCancel(true)
            show()
            // Reported after show() under the same statistic label as the abnormal-weather dialog.
            RyStatisticHelper.contrastPopupShow("异常天气")
        }
    }

}
