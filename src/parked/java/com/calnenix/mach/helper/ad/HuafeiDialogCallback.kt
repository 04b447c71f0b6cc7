/*
 * Decides which phone-credit dialog to try after a commodity list arrives. It picks at most one
 * commodity per tier, then walks the tiers from highest to lowest in one main-thread coroutine.
 * Each tier waits its configured delay and then asks RyHomeHuafeiHelper to load that dialog. The
 * first tier that loads ends the chain. If no tier loads, the free dialog is tried last. Every
 * path that completes reports exactly once through helper.mCallback.onYywFinish, and the launched
 * Job is handed to RyOnJobCallBack so its owner can track or cancel it.
 */
package com.calnenix.mach.helper.ad

import android.util.Log
import com.comm.common_sdk.config.AppConfigMgr
import com.service.user.bean.CommodityBean
import com.calnenix.mach.helper.listener.RyOnJobCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HuafeiDialogCallback(
    private val jobCallback: RyOnJobCallBack,
    private val helper: RyHomeHuafeiHelper
) : (List<CommodityBean>?) -> Unit {

    /** 话费弹窗协程 */
    private var job: Job? = null

    /**
     * 创建协程
     */
    override fun invoke(list: List<CommodityBean>?) {
        // A null list means nothing can be offered, so the chain is reported finished without
        // showing anything.
        if (list == null) {
            helper.mCallback.onYywFinish(false)
            return
        }
        // Each tier takes the first bean whose e, and for the lower tiers also f, equals the
        // listed code. Duplicates after the first are ignored, and an absent code leaves that tier
        // null so it is skipped.
        val bean29 = list.firstOrNull { it.e == "13" }//19.9
        val bean9 = list.firstOrNull { it.e == "5" && it.f == "4" }//9.9
        val bean5 = list.firstOrNull { it.e == "5" && it.f == "3" }//5元
        val bean3 = list.firstOrNull { it.e == "5" && it.f == "2" }//3元
        val bean1 = list.firstOrNull { it.e == "5" && it.f == "1" }//1元
        // If the coroutine is cancelled while suspended in a delay, it stops there and onYywFinish
        // is never called for this run.
        job = GlobalScope.launch(Dispatchers.Main) {
            Log.w("dkk", "============>>>>>>> $job")
            // Reads job from inside its own body. Dispatchers.Main posts the start, so the
            // assignment above has normally completed by the time this runs.
            job?.let { jobCallback.isShowDialog(it) }
            if (bean29 != null) {//19.9
                // A nonzero h with the matching config flag aborts the whole chain with false. It
                // does not fall through to the cheaper tiers.
                if (bean29.h != 0 && AppConfigMgr.getAosjp29()) {
                    helper.mCallback.onYywFinish(false)
                    return@launch
                }
                // Only process values 0 to 3 try a dialog. Any other value, or a failed load,
                // drops through to the 9.9 tier.
                when (AppConfigMgr.getHuafeiMain29Process()) {
                    0 -> {
                        delay(helper.getDelayTime("ry_huafei_19.9"))
                        if (helper.loadHuafei29d9("ry_huafei_19.9")) {
                            helper.mCallback.onYywFinish(true)
                            return@launch
                        }
                    }
                    1 -> {
                        delay(helper.getDelayTime("ry_huafei_29.9_receive"))
                        if (helper.loadHuafei29New(bean29, true)) {
                            helper.mCallback.onYywFinish(true)
                            return@launch
                        }
                    }
                    2 -> {
                        delay(helper.getDelayTime("ry_huafei_29.9"))
                        if (helper.loadHuafei29New(bean29, false)) {
                            helper.mCallback.onYywFinish(true)
                            return@launch
                        }
                    }
                    3 -> {
                        delay(helper.getDelayTime("ry_huafei_29.9_direct"))
                        if (helper.loadHuafei29Bottom(bean29)) {
                            helper.mCallback.onYywFinish(true)
                            return@launch
                        }
                    }
                }
            }
            if (bean9 != null) { //9.9
                if (bean9.h != 0) {
                    if (bean9.h != 0 && AppConfigMgr.getAosjp29()) {
                        helper.mCallback.onYywFinish(false)
                        return@launch
                    }
                }
                delay(helper.getDelayTime("ry_huafei_9.9"))
                if (helper.loadHuafei9d9("ry_huafei_9.9")) {
                    helper.mCallback.onYywFinish(true)
                    return@launch
                }
            }
            // Worked case: the list holds only the bean with e "5" and f "3", with h 0. The top
            // two tiers are skipped, so the chain waits the "ry_huafei_5" delay and calls
            // loadHuafei5. If that returns false, the 3 and 1 tiers are absent, so the free dialog
            // is tried next.
            if (bean5 != null) { //5元
                if (bean5.h != 0) {
                    if (bean5.h != 0 && AppConfigMgr.getAosjp5()) {
                        helper.mCallback.onYywFinish(false)
                        return@launch
                    }
                }
                delay(helper.getDelayTime("ry_huafei_5"))
                if (helper.loadHuafei5(
                        "ry_huafei_5", "券包弹窗—5元", bean5
                    )
                ) {
                    helper.mCallback.onYywFinish(true)
                    return@launch
                }
            }
            if (bean3 != null) { //3元
                if (bean3.h != 0) {
                    if (bean3.h != 0 && AppConfigMgr.getAosjp3()) {
                        helper.mCallback.onYywFinish(false)
                        return@launch
                    }
                }
                delay(helper.getDelayTime("ry_huafei_3"))
                if (helper.loadHuafei5(
                        "ry_huafei_3", "券包弹窗—3元", bean3
                    )
                ) {
                    helper.mCallback.onYywFinish(true)
                    return@launch
                }
            }
            if (bean1 != null) { //1元
                if (bean1.h != 0) {
                    if (bean1.h != 0 && AppConfigMgr.getAosjp1()) {
                        helper.mCallback.onYywFinish(false)
                        return@launch
                    }
                }
                delay(helper.getDelayTime("ry_huafei_1"))
                if (helper.loadHuafei5(
                        "ry_huafei_1", "券包弹窗—1元", bean1
                    )
                ) {
                    helper.mCallback.onYywFinish(true)
                    return@launch
                }
            }
            if (helper.loadHuafeiFree()) {//免费
                // This is a companion-level flag, so it records the free dialog as shown for every
                // helper instance, not just this one.
                RyHomeHuafeiHelper.hasShowFree = true
                helper.mCallback.onYywFinish(true)
                return@launch
            }
            helper.mCallback.onYywFinish(false)
        }
        // Reports the job right after launch; this runs before the coroutine body starts on the
        // main thread.
        jobCallback.onJob(job)
    }
}
