/*
 * Reports every foreground and background switch to XwDPPlugin. When the app returns after at
 * least AppConfigMgr.startHotTime seconds away, it records a hot start in AppConfig and XwDPPlugin
 * and routes to /main/MasterHotActivity with the returning activity's simple name. The two
 * callbacks share backgroundTime and hotPageOpen, and register wires one instance into
 * RForegroundCallbacks.
 */
package com.dranoza.main.app

import android.app.Activity
import android.app.Application
import android.os.SystemClock

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.config.AppConfig
import com.comm.common_res.config.AppConfigMgr
import com.dranoza.main.modules.flash.XwMasterActivity
import com.dranoza.main.modules.flash.XwMasterHotActivity
import com.dranoza.main.utils.XwDPPlugin
import com.jalriria.component.regular.lifecyler.RForegroundCallbacks
import com.jalriria.component.regular.lifecyler.RLifecycleListener

/**
 * 热启动：在后台停留至少 startHotTime 秒后回到前台，打开热启动管家页，它再去首页或回到原来的页面。
 * 管家页不计入前后台；热启动管家页遮住原页面的这段时间也不算又一次离开。
 */
class XwHotStartListener : RLifecycleListener {
    /** 进入后台的时间（开机后毫秒），0 为还没有进过后台 */
    private var backgroundTime = 0L
    /**
     * True from the moment the hot page is opened until the next foreground event, which it uses
     * up without a check; while it is true, background events leave backgroundTime unchanged.
     */
    private var hotPageOpen = false

    override fun onBecameBackground(activity: Activity) {
        XwDPPlugin.setForegrounding(false, activity.javaClass.simpleName)
        if (!hotPageOpen) {
            backgroundTime = SystemClock.elapsedRealtime()
        }
    }

    override fun onBecameForeground(activity: Activity) {
        XwDPPlugin.setForegrounding(true, activity.javaClass.simpleName)
        if (hotPageOpen) {
            hotPageOpen = false
            return
        }
        // A start is never hot before the first trip to the background. Example: with startHotTime
        // 30 the limit is 30000 ms, so leaving at 100000 and returning at 131000 gives 31000,
        // which is hot.
        val hot = backgroundTime > 0 && SystemClock.elapsedRealtime() - backgroundTime >= AppConfigMgr.startHotTime * 1000L
        AppConfig.getInstance().isHotStart = hot
        XwDPPlugin.setHotStart(hot)
        if (hot) {
            hotPageOpen = true
            ARouter.getInstance().build("/main/MasterHotActivity")
                .withString("activity", activity.javaClass.simpleName)
                .navigation(activity)
        }
    }

    companion object {
        /** Application 中调用一次 */
        @JvmStatic
        fun register(application: Application) {
            // Both start-page activity classes are handed to setWhiteClass before init, so the
            // list is in place when the listener starts getting events.
            RForegroundCallbacks.setWhiteClass(listOf(XwMasterActivity::class.java, XwMasterHotActivity::class.java))
            RForegroundCallbacks.init(application)?.addListener(XwHotStartListener())
        }
    }
}
