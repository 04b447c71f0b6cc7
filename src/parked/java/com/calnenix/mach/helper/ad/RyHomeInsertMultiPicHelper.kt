/*
 * Waits a delay taken from the ad config, then requests two or three ads for one position and puts
 * each returned ad view into its own slot of a single dialog, which is built on the first success.
 * Each request's listener updates shared counters of successes, failures and closes. The callback
 * gets false once every request has failed. It gets true once every shown ad has been closed and
 * all requests are accounted for. The close icon and the back key also end the flow with true.
 */
package com.calnenix.mach.helper.ad

import android.view.View
import android.widget.FrameLayout
import android.widget.Space
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_sdk.helper.OsAnimHelper
import com.comm.widget.dialog.BaseCenterDialogLife
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.service.weather.listener.OnYywFinishCallBack
import com.sun.moon.weather.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdManager

/**
 * 首页插屏全屏多图广告
 */
class RyHomeInsertMultiPicHelper(val mActivity: FragmentActivity, var adCount: Int, val adPosition: String, val mCallback: OnYywFinishCallBack) {

    /**
     * Built only by the first successful ad; if every request fails it stays null, so
     * dismissDialog does nothing.
     */
    var dialog: BaseCenterDialogLife? = null
    var flAdsLayout1: FrameLayout? = null
    var flAdsLayout2: FrameLayout? = null
    var flAdsLayout3: FrameLayout? = null
    /**
     * Counters shared by all requests of one showHomeDialog call; they are not reset in this
     * class.
     */
    var successCount = 0
    var errorCount = 0
    var closeCount = 0

    /**
     * 获取延迟时间
     */
    private fun getDelayTime(position: String): Long {
        // Returns 0 when no config exists for the position; dst is scaled by 1000 into
        // milliseconds, e.g. dst 2 gives a 2000 ms delay.
        var dltTime: Long = 0
        val model = AdManager.getInstance().getConfig(position)
        if (model != null) {
            val dst = model.dst
            dltTime = (dst!! * 1000).toLong()
        }
        return dltTime
    }


    /**
     * 初始化弹框
     */
    private fun initDialog() {
        dialog = BaseCenterDialogLife(mActivity, R.layout.ry_dialog_home_full_multi_ad).apply {
            flAdsLayout1 = findViewById(R.id.fl_ads_layout1)
            flAdsLayout1?.removeAllViews()

            flAdsLayout2 = findViewById(R.id.fl_ads_layout2)
            flAdsLayout2?.removeAllViews()

            flAdsLayout3 = findViewById(R.id.fl_ads_layout3)
            flAdsLayout3?.removeAllViews()

            val space = findViewById<Space>(R.id.space)
            val params = space.layoutParams as ViewGroup.MarginLayoutParams
            // Top margin is 80% of the screen width scaled by 64/315, less 10dp; e.g. a 1080 px
            // screen at density 3 gives 1080*0.8*64/315 ≈ 175.5 minus 30 ≈ 145 px.
            params.topMargin = (TsDisplayUtils.getScreenWidth(mActivity) * 0.8 * 64 / 315 - TsDisplayUtils.dip2px(mActivity, 10f)).toInt()
            space.layoutParams = params

            getView(R.id.icon_close).setOnClickListener {
                Tracker.onClick(it)
                // Ignores a rapid repeat tap so one double click cannot fire the callback twice.
                if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
                dismissDialog()
                mCallback.onYywFinish(true)
            }
            // Back cancels the dialog; the flow goes on as after the close icon.
            setOnCancelListener { mCallback.onYywFinish(true) }
        }
    }


    /**
     * 展示广告弹框
     */
    private fun showYywDialog(adIndex: Int) {
        val params = OsAdRequestParams()
        params.setActivity(mActivity).setAdPosition(adPosition)
        AdManager.getInstance().showAd(params, object : OsAdListener {
            // An ad with no view counts as neither success nor failure, so the finish conditions
            // below can then never be met for that request.
            override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                if (null == osAdCommModel) return
                val adView = osAdCommModel.adView
                if (null != adView) {
                    successCount++
                    if (dialog == null) {
                        initDialog()
                    }
                    // adIndex picks the slot: 1 and 2 map to their layouts, any other value to the
                    // third.
                    when (adIndex) {
                        1 -> {
                            flAdsLayout1?.visibility = View.VISIBLE
                            flAdsLayout1?.addView(adView)
                        }
                        2 -> {
                            flAdsLayout2?.visibility = View.VISIBLE
                            flAdsLayout2?.addView(adView)
                        }
                        else -> {
                            flAdsLayout3?.visibility = View.VISIBLE
                            flAdsLayout3?.addView(adView)
                        }
                    }
                    dialog?.setTouchOut(false)
                    dialog?.setCancelable(true)
                    dialog?.setCanceledOnTouchOutside(true)
                    // show() runs on each success, so the dialog is shown for the first ad and
                    // later ads fill further slots in it.
                    dialog?.show()
                    OsAnimHelper.enterAnimation(mActivity, dialog?.getChildView(R.id.root_view))
                }
            }

            override fun onAdError(
                osAdCommModel: OsAdCommModel<*>?,
                adErrorCode: Int,
                adErrorMsg: String?
            ) {
                // Ends with false when all requests fail. Otherwise it ends with true if every ad
                // shown so far is closed and this failure completes the count; e.g. with 3 ads, 2
                // shown and closed and then 1 failure gives 2+1=3.
                errorCount++
                if (errorCount == adCount) {
                    dismissDialog()
                    mCallback.onYywFinish(false)
                } else if (closeCount == successCount && closeCount + errorCount == adCount) {
                    dismissDialog()
                    mCallback.onYywFinish(true)
                }
            }

            override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
                // Empties this request's slot so a closed ad leaves no gap content behind.
                closeCount++
                when (adIndex) {
                    1 -> {
                        flAdsLayout1?.visibility = View.GONE
                        flAdsLayout1?.removeAllViews()
                    }
                    2 -> {
                        flAdsLayout2?.visibility = View.GONE
                        flAdsLayout2?.removeAllViews()
                    }
                    else -> {
                        flAdsLayout3?.visibility = View.GONE
                        flAdsLayout3?.removeAllViews()
                    }
                }
                // The dialog ends only after every requested ad has either failed or been shown and closed.
                if (closeCount == successCount && closeCount + errorCount == adCount) {
                    dismissDialog()
                    mCallback.onYywFinish(true)
                }
            }
        })
    }


    //关闭弹框
    fun dismissDialog() {
        // Dismisses only a showing dialog, so calling it again or before any success has no
        // effect.
        if (dialog?.isShowing == true) dialog?.dismiss()
    }


    /**
     * Runs on the main dispatcher after the delay; an adCount other than 2 or 3 requests nothing
     * and the callback never fires. The returned Job can be cancelled while it is still waiting.
     */
    fun showHomeDialog(): Job? {
        return GlobalScope.launch(Dispatchers.Main) {
            val delayTime = getDelayTime(adPosition)
            delay(delayTime)
            if (adCount == 2) {//2图
                showYywDialog(1)
                showYywDialog(2)
            } else if (adCount == 3) {//3图
                showYywDialog(1)
                showYywDialog(2)
                showYywDialog(3)
            }
        }
    }
}
