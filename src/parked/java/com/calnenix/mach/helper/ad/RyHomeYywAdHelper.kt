/*
 * Runs a chain of popup ads shown after the home insert ad closes, each loaded through AdManager
 * by a position key and shown in a full-screen dialog. afterHomeInsertAdClose stores the activity
 * and finish callback that the listeners read later, then starts the coupon flow and the delayed
 * ranking popup. The coupon flow picks the ry_huafei_free popup or the delayed ry_huafei_9.9
 * popup; clicks and closes lead on to a retain popup, a rewarded video or gotoPayPage, and report
 * through onYywFinish. Each of four dialog fields holds one popup, and a matching close method
 * dismisses it. One shared instance is reached through the companion's instance, which reads
 * InsertHolder.
 */
package com.calnenix.mach.helper.ad

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.ads.lib.listener.OsAdListener
import com.comm.common_sdk.helper.OsAnimHelper
import com.comm.widget.dialog.FullInteractionDialog
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.RyRankingStatisticHelper
import com.component.statistic.helper.RyStatisticHelper
import com.component.statistic.helper.RyUserPayStatisticHelper
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog
import com.service.user.UserService
import com.service.weather.listener.OnYywFinishCallBack
import com.sun.moon.weather.R
import com.calnenix.mach.app.RyMainApp
import kotlin.jvm.JvmStatic
import unnamed.AdManager
import unnamed.RewardHelper
import unnamed.ToastHelper

class RyHomeYywAdHelper {

    private var TAG = "TsHomeYywAdHelper"


    /**
     * Set by afterHomeInsertAdClose, so that method must run before any loader; every request
     * passes it to setActivity, and each success handler checks it for null and isDestroyed before
     * building a dialog.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Shared by the coupon entry popup and its retain popup, so the retain flow can reuse the
     * still-showing dialog instead of opening a new one.
     */
    private var mDialog: FullInteractionDialog? = null
    /**
     * Holds only the ry_huafei_9.9 popup, closed through closeAd1.
     */
    private var mDialog1: FullInteractionDialog? = null
    /**
     * Holds only the ry_8888_popup ranking popup, closed through closeRankingAd.
     */
    private var mRankDialog: FullInteractionDialog? = null
    /**
     * Holds the ry_huafei_free_receive popup; unlike the others it is a FullInteractionDialogLife
     * and none of its listener paths report to mCallBack.
     */
    private var mHuaFeiReceive: FullInteractionDialogLife? = null
    /**
     * Receives onYywFinish from the coupon, 9.9, video and ranking flows; true marks a user click
     * or close, false an ad error or no configured position. Both flows started by
     * afterHomeInsertAdClose share it, so each can report on its own.
     */
    private var mCallBack: OnYywFinishCallBack? = null

    object InsertHolder {
        /**
         * A var, and the companion getter reads it on every access, so callers always get
         * whichever instance is stored here at that moment.
         */
        var INSTANCE = RyHomeYywAdHelper()
    }


    /**
     * Entry point: both flows start from here in the same call, but the ranking popup waits for
     * its configured delay while the coupon entry popup loads at once.
     */
    fun afterHomeInsertAdClose(activity: FragmentActivity, callback: OnYywFinishCallBack?) {
        this.mActivity = activity
        this.mCallBack = callback
        showHuaFeiYyw()
        toLoadRankingInsertYyw()
    }

    /**
     * Loads the coupon entry popup and, from its listener, decides the next step: a doubling
     * video, the pay page, a retain popup or finishing.
     */
    fun loadHuaFeiAd() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_huafei_free")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                // An early return here reports nothing to mCallBack, so the caller gets no finish
                // signal when the activity or model is missing.
                if (mActivity == null || model == null) {
                    return
                }
                val adView = model.getAdView()
                if (adView == null || mActivity == null || mActivity!!.isDestroyed) {
                    return
                }
                try {
                    // Dismisses a still-showing earlier popup before replacing the field; if that
                    // dismissal throws, finish is reported as true and this popup is not shown.
                    if (null != mDialog) {
                        if (mDialog != null && mDialog!!.isShowing) {
                            mDialog!!.dismiss()
                        }
                    }
                } catch (e : Exception) {
                    e.printStackTrace()
                    if (mCallBack != null) {
                        mCallBack!!.onYywFinish(true)
                    }
                    return
                }
                mDialog = FullInteractionDialog(mActivity!!, adView)
                // Kept so the retain popup can flip this view away when it takes over the same
                // dialog.
                huaFeiView = adView
                mDialog!!.show()
                OsAnimHelper.enterAnimation(mActivity!!, adView)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeAd()
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(false)
                }
            }

            // When the ry_huafei_entry_double_video position is configured, the click leads to
            // that video and finish is reported later from its listener; otherwise it goes to
            // gotoPayPage(1, false) and reports true right away.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeAd()
                if (AdManager.getInstance().hasAd("ry_huafei_entry_double_video")) {
                    RyStatisticHelper.huaFeiEntryClick("优惠券弹窗入口（有激励视频）", "看广告奖励翻倍")
                    ToastHelper.getInstance()
                        .showIcon(mActivity, R.mipmap.icon_toast_huafei_double)
                    loadEntryVideoAd()
                } else {
                    RyStatisticHelper.huaFeiEntryClick("优惠券弹窗入口（无激励视频）", "立即充值")
                    gotoPayPage(1, false)
                    if (mCallBack != null) {
                        mCallBack!!.onYywFinish(true)
                    }
                }
            }

            // Closing with the doubling video configured just finishes. Without it, the retain
            // popup is tried only when both ry_huafei_back_double_video and ry_huafei_free_back
            // are configured.
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (AdManager.getInstance().hasAd("ry_huafei_entry_double_video")) {
                    RyStatisticHelper.huaFeiEntryClick("优惠券弹窗入口（有激励视频）", "关闭按钮")
                    closeAd()
                    if (mCallBack != null) {
                        mCallBack!!.onYywFinish(true)
                    }
                } else {
                    RyStatisticHelper.huaFeiEntryClick("优惠券弹窗入口（无激励视频）", "关闭按钮")
                    if (AdManager.getInstance()
                            .hasAd("ry_huafei_back_double_video") && AdManager.getInstance()
                            .hasAd(
                                "ry_huafei_free_back"
                            )
                    ) {
                        // mDialog is deliberately left showing here, so loadHuaFeiRetainAd finds
                        // it in the isShowing check and flips the retain view in over huaFeiView
                        // rather than opening a second dialog.
                        loadHuaFeiRetainAd()
                    } else {
                        closeAd()
                        if (mCallBack != null) {
                            mCallBack!!.onYywFinish(true)
                        }
                    }
                }
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                // The statistic label depends on the same ry_huafei_entry_double_video check as
                // the click and close paths, so the three events stay consistent for one popup.
                if (AdManager.getInstance().hasAd("ry_huafei_entry_double_video")) {
                    RyStatisticHelper.huaFeiEntryShow("优惠券弹窗入口（有激励视频）")
                } else {
                    RyStatisticHelper.huaFeiEntryShow("优惠券弹窗入口（无激励视频）")
                }
            }
        })
    }

    /**
     * Set on each successful coupon entry load and read as the outgoing view in
     * flipAnimatorYViewShow.
     */
    var huaFeiView : View? = null

    /**
     * Shown only from the entry popup's close path, after both back positions were confirmed
     * configured.
     */
    private fun loadHuaFeiRetainAd() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_huafei_free_back")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener{
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeAd()
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(false)
                }
            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (mActivity == null || model == null) {
                    return
                }
                val adView = model.getAdView()
                if (adView == null || mActivity == null || mActivity!!.isDestroyed) {
                    return
                }
                try {
                    // Reuse the showing dialog and flip the retain view in over the previous one
                    if (null != mDialog && mDialog!!.isShowing) {
                        mDialog!!.setAdContentViewWithoutRemoveAll(adView)
                        flipAnimatorYViewShow(huaFeiView, adView, 500)
                    } else {
                        // Fallback when the entry dialog is gone: a fresh dialog without the flip
                        // and without OsAnimHelper's enter animation.
                        mDialog = FullInteractionDialog(mActivity!!, adView)
                        mDialog?.show()
                    }
                } catch (e : Exception) {
                    // A failure here is only logged; no finish is reported from this path.
                    e.printStackTrace()
                }
            }

            // The click replaces the retain popup with the back doubling video; finish is reported
            // later by that video's listener.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeAd()
                ToastHelper.getInstance().showIcon(mActivity, R.mipmap.icon_toast_huafei_double)
                loadBackVideoAd()
                RyStatisticHelper.huaFeiEntryClick("挽留弹窗", "看广告奖励翻倍")
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                closeAd()
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(true)
                }
                RyStatisticHelper.huaFeiEntryClick("挽留弹窗", "关闭按钮")
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                RyStatisticHelper.huaFeiEntryShow("挽留弹窗")
            }
        })
    }

    /**
     * Plays the doubling video picked from the entry popup and always ends at gotoPayPage(1, ...);
     * hasDouble is false on error and true on close.
     */
    private fun loadEntryVideoAd() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_huafei_entry_double_video")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener {
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                gotoPayPage(1, false)
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(false)
                }
            }

            // Close passes hasDouble true without checking that the video played to the end; no
            // completion is tracked in this listener.
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                gotoPayPage(1, true)
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(true)
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * The completion flag lives in this listener object, so each load starts at false; showReward
     * runs only when onAdVideoComplete fired before onAdClose. Errors and early closes end
     * silently, with nothing reported to mCallBack.
     */
    private fun loadFreeVideoAd() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_huafei_free_video")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener {
            var isVideoComplete = false
            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                isVideoComplete = true
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                if (isVideoComplete) {
                    RewardHelper.getInstance().showReward(mActivity)
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {}

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Mirrors loadEntryVideoAd for the retain popup's video: error gives gotoPayPage(1, false) and
     * false, close gives gotoPayPage(1, true) and true.
     */
    private fun loadBackVideoAd() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_huafei_back_double_video")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener {
            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                gotoPayPage(1, false)
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(false)
                }
            }
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                gotoPayPage(1, true)
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(true)
                }
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

            override fun onAdSuccess(model: OsAdCommModel<*>?) {}
        })
    }

    /**
     * Shows the ry_huafei_free_receive popup in its own dialog field; a click swaps it for the
     * free rewarded video.
     */
    private fun loadHuaFeiFreeReceiveYyw() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_huafei_free_receive")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (mActivity == null || model == null) {
                    return
                }
                val adView = model.getAdView()
                if (adView == null || mActivity == null || mActivity!!.isDestroyed) {
                    return
                }
                try {
                    if (null != mHuaFeiReceive && mHuaFeiReceive!!.isShowing) {
                        mHuaFeiReceive!!.dismiss()
                    }
                } catch (e : Exception) {
                    e.printStackTrace()
                    return
                }
                mHuaFeiReceive = FullInteractionDialogLife(mActivity!!, adView)
                mHuaFeiReceive!!.show()
                OsAnimHelper.enterAnimation(mActivity!!, adView)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeHuaFeiReceive()
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeHuaFeiReceive()
                ToastHelper.getInstance().showIcon(mActivity, R.mipmap.icon_toast_huafei_get)
                loadFreeVideoAd()
                RyStatisticHelper.huaFeiEntryClick("话费券2.3弹窗（激励视频）", "看广告领取奖励")
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                closeHuaFeiReceive()
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                TsLog.i(TAG, "onAdExposed;adPosition=" + adCommModel?.getAdPosition())
                RyStatisticHelper.huaFeiEntryShow("话费券2.3弹窗（激励视频）")
            }
        })
    }

    /**
     * With no config model for ry_huafei_9.9 nothing is scheduled, and no finish is reported for
     * this flow.
     */
    private fun toLoadHuaFeiNineAd() {
        var model = AdManager.getInstance().getConfigModel("ry_huafei_9.9")
        if (model != null) {
            // dst is the configured delay in seconds
            var time = (model.getDst()!!.toInt() * 1000).toLong()
            // A dst of 0 still posts the load with no delay; only a negative value skips it.
            if (time >= 0) {
                RyMainApp.postDelay(
                    { loadHuaFeiNineAd() }, time
                )
            }
        }
    }

    /**
     * Shows the ry_huafei_9.9 popup in mDialog1, separate from the coupon entry dialog.
     */
    private fun loadHuaFeiNineAd() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_huafei_9.9")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (mActivity == null || model == null) {
                    return
                }
                val adView = model.getAdView()
                if (adView == null || mActivity == null || mActivity!!.isDestroyed) {
                    return
                }
                try {
                    if (null != mDialog1 && mDialog1 != null && mDialog1!!.isShowing) {
                        mDialog1!!.dismiss()
                    }
                } catch (e: Exception) {
                    // Here a failed dismissal is only logged, and the new dialog is still created
                    // and shown.
                    e.printStackTrace()
                }
                mDialog1 = FullInteractionDialog(mActivity!!, adView)
                mDialog1!!.show()
                OsAnimHelper.enterAnimation(mActivity!!, adView)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeAd1()
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(false)
                }
            }

            // The click goes to gotoPayPage with type 2, the only caller using that type.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeAd1()
                gotoPayPage(2, false)
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(true)
                }
                RyUserPayStatisticHelper.huiyuanEntryClick("9.9弹窗", "立即领取")
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                closeAd1()
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(true)
                }
                RyUserPayStatisticHelper.huiyuanEntryClick("9.9弹窗", "关闭")
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                RyUserPayStatisticHelper.huiyuanEntryShow("9.9弹窗")
            }

        })
    }
    /**
     * Same scheduling as toLoadHuaFeiNineAd, read from the ry_8888_popup config: dst 2 posts the
     * load after 2000 ms, a negative dst skips it, and a missing model schedules nothing.
     */
    private fun toLoadRankingInsertYyw() {
        var model = AdManager.getInstance().getConfigModel("ry_8888_popup")
        if (model != null) {
            // dst is the configured delay in seconds
            val time = (model.getDst()!!.toInt() * 1000).toLong()
            if (time >= 0) {
                RyMainApp.postDelay(
                    {
                        loadRankingInsertYyw()
                    }, time
                )
            }
        }
    }

    /**
     * Runs independently of the coupon flow, so its dialog can be up at the same time as mDialog
     * or mDialog1.
     */
    private fun loadRankingInsertYyw() {
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mActivity).setAdPosition("ry_8888_popup")
        AdManager.getInstance().loadAd(osAdRequestParams, object : OsAdListener {
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (mActivity == null || model == null) {
                    return
                }
                val adView = model.getAdView()
                if (adView == null || mActivity == null || mActivity!!.isDestroyed) {
                    return
                }
                try {
                    if (null != mRankDialog && mRankDialog != null && mRankDialog!!.isShowing) {
                        mRankDialog!!.dismiss()
                    }
                } catch (e : Exception) {
                    // As with the coupon entry popup, a failed dismissal reports finish as true
                    // and skips showing this popup.
                    e.printStackTrace()
                    if (mCallBack != null) {
                        mCallBack!!.onYywFinish(true)
                    }
                    return
                }
                mRankDialog = FullInteractionDialog(mActivity!!, adView)
                mRankDialog!!.show()
                OsAnimHelper.enterAnimation(mActivity!!, adView)
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                closeRankingAd()
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(false)
                }
            }

            // The click only closes the popup, records the statistic and reports true; no
            // navigation happens in this listener.
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                closeRankingAd()
                RyRankingStatisticHelper.voteEntryClick("弹窗入口", "弹窗进入按钮")
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(true)
                }
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                RyRankingStatisticHelper.voteEntryClick("弹窗入口", "弹窗关闭按钮")
                closeRankingAd()
                if (mCallBack != null) {
                    mCallBack!!.onYywFinish(true)
                }
            }
            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                RyRankingStatisticHelper.voteEntryShow("弹窗入口")
            }
        })
    }

    /**
     * The free coupon position loads ry_huafei_free; otherwise the 9.9 position loads
     * ry_huafei_9.9 after its configured delay. With neither, finish is reported at once with
     * false.
     */
    private fun showHuaFeiYyw() {
        if (AdManager.getInstance().hasAd("ry_huafei_free")) {
            loadHuaFeiAd()
        } else if (AdManager.getInstance().hasAd("ry_huafei_9.9")) {
            // No finish is reported at this point; it comes from the 9.9 popup's listener once
            // that popup errors, is clicked or is closed.
            toLoadHuaFeiNineAd()
        } else {
            if (mCallBack != null) {
                mCallBack!!.onYywFinish(false)
            }
        }
    }

    // type 1: phone bill coupon, type 2: membership
    private fun gotoPayPage(type: Int, hasDouble: Boolean = false) {
        // Other type values log and do nothing. Both branches fetch UserService through ARouter
        // and do nothing when it is not found.
        TsLog.i(TAG, "gotoPayPage():TYPE=$type,double=$hasDouble")
        when (type) {
            2 -> {
                val serviceImpl = ARouter.getInstance().navigation(
                    UserService::class.java
                )
                if (serviceImpl != null) {
                    // For type 2 the code calls exitAccount on the service with the stored
                    // activity.
                    serviceImpl.exitAccount(mActivity)
                }
            }
            1 -> {
                // Only a true hasDouble writes the flag and the current time; a false call leaves
                // any earlier stored values as they were.
                if (hasDouble) {
                    TsMmkvUtils.getInstance().putBoolean("coupons_has_double", hasDouble)
                    TsMmkvUtils.getInstance().putLong(
                        "coupons_double_TIME",
                        System.currentTimeMillis()
                    )
                }
                val serviceImpl = ARouter.getInstance().navigation(
                    UserService::class.java
                )
                if (serviceImpl != null) {
                    // type is always 1 when it reaches this call.
                    serviceImpl.setFontScale(mActivity, type)
                }
            }
        }
    }

    // Rotates the old view away around the Y axis, then rotates the new view in
    private fun flipAnimatorYViewShow(oldView: View?, newView: View?, time: Long) {
        // Starts with only the old view visible so the new one does not show before its half of
        // the flip.
        oldView?.visibility = View.VISIBLE
        newView?.visibility = View.GONE
        // Both pivots use half the old view's width, so the two views turn around the same
        // vertical line; the !! throws if no old view was stored.
        val cx = oldView!!.width / 2f
        val density = mActivity!!.resources.displayMetrics.density
        // The camera distance is scaled by screen density so the rotation's perspective looks
        // alike across densities.
        val cameraZ = 10000 * density
        // The old view turns from 0 to 90 degrees, ending edge-on so it vanishes at the end of its
        // half.
        val animator1 =
            ObjectAnimator.ofFloat(oldView, "rotationY", 0f, 90f)
        oldView.pivotX = cx
        oldView.cameraDistance = cameraZ
        // The new view starts edge-on at -90 degrees and turns to 0 to face the user.
        val animator2 =
            ObjectAnimator.ofFloat(newView, "rotationY", -90f, 0f)
        newView?.pivotX = cx
        newView?.cameraDistance = cameraZ
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            // Hides the old view once it is edge-on, so it does not stay visible behind the new
            // one.
            override fun onAnimationEnd(animator: Animator) {
                TsLog.i(TAG, "onAnimationEnd animator1")
                oldView?.visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                TsLog.i(TAG, "onAnimationEnd animator1")
                // After the flip, the dialog's content is set to the new view alone, replacing the
                // layout that setAdContentViewWithoutRemoveAll had left with both views.
                mDialog?.setAdContentView(newView)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        // The second half starts 50 ms before the first ends: with time 500 the old view turns
        // from 0 to 500 ms, and the new view appears and starts turning at 450 ms, ending at 950
        // ms.
        animator1.setDuration(time).start()
        RyMainApp.postDelay({
            animator2.setDuration(time).start()
            newView?.visibility = View.VISIBLE

        }, time - 50)
    }


    /**
     * Exceptions from dismiss are only logged. The field keeps the dismissed dialog, so later
     * isShowing checks see it as not showing.
     */
    private fun closeAd() {
        try {
            if (null != mDialog && mDialog!!.isShowing) {
                mDialog!!.dismiss()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Same guarded dismissal as closeAd, for the 9.9 popup in mDialog1.
     */
    private fun closeAd1() {
        try {
            if (null != mDialog1 && mDialog1!!.isShowing) {
                mDialog1!!.dismiss()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same guarded dismissal as closeAd, for the ranking popup.
     */
    private fun closeRankingAd() {
        try {
            if (null != mRankDialog && mRankDialog!!.isShowing) {
                mRankDialog!!.dismiss()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same guarded dismissal as closeAd, for the receive popup.
     */
    private fun closeHuaFeiReceive() {
        try {
            if (null != mHuaFeiReceive && mHuaFeiReceive!!.isShowing) {
                mHuaFeiReceive!!.dismiss()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach the shared instance as a static getInstance() call.
         */
        @JvmStatic
        val instance: RyHomeYywAdHelper
            get() = InsertHolder.INSTANCE
    }
}
