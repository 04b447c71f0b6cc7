/*
 * Runs the free phone-credit ad request for a suspended caller. It loads the
 * "ry_huafei_free_receive" position for the helper's activity and passes the caller's
 * continuation, the helper and an empty dialog holder on to HuafeiFreeAdCallback.
 */
package com.calnenix.mach.helper.ad

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import unnamed.AdManager

/**
 * 请求免费话费和弹出免费话费窗口的Runnable
 */
internal class HuafeiFreeRunnable(
    private val block: CancellableContinuation<Boolean>, private val helper: RyHomeHuafeiHelper
) : Runnable {
    override fun run() {
        // If the caller was already cancelled, no ad is requested.
        if (block.isCancelled) {
            block.resume(false)
            return
        }
        val adRequestParams = OsAdRequestParams()
        // Starts empty and is shared with the ad callback, which may store the dialog it creates.
        val dialogObjectRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        adRequestParams.setActivity(helper.mActivity)
            .setAdPosition("ry_huafei_free_receive")
        AdManager.getInstance().loadAd(adRequestParams, HuafeiFreeAdCallback(dialogObjectRef, helper, block))
    }
}
