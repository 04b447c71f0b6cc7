/*
 * Callbacks with empty default bodies, so an implementer overrides only the events it needs; only
 * onActivityCreated may receive a null activity.
 */
package com.jalriria.component.regular.lifecyler

import android.app.Activity

/** RForegroundCallbacks 转来的页面生命周期与前后台切换 */
interface RLifecycleListener {
    fun onActivityCreated(activity: Activity?) {}

    fun onActivityDestroyed(activity: Activity) {}

    fun onActivityStarted(activity: Activity) {}

    fun onActivityStopped(activity: Activity) {}

    fun onActivitySaveInstanceState(activity: Activity) {}

    fun onBecameForeground(activity: Activity) {}

    fun onBecameBackground(activity: Activity) {}
}
