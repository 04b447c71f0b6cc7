// Stand-in for MVPArms (me.jessyan:arms) AppManager: keeps the open activities (in start order) and
// the one in front, as BaseApplication's activity callbacks report them.
package com.jess.arms.integration

import android.app.Activity
import android.content.Intent
import java.util.LinkedList

class AppManager private constructor() {
    val activityList: MutableList<Activity> = LinkedList()

    var currentActivity: Activity? = null

    /** The last started activity that is still open. */
    val topActivity: Activity?
        get() = synchronized(activityList) { activityList.lastOrNull() }

    fun addActivity(activity: Activity) {
        synchronized(activityList) {
            if (!activityList.contains(activity)) activityList.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        synchronized(activityList) { activityList.remove(activity) }
        if (currentActivity === activity) currentActivity = null
    }

    /** Starts from the front activity, or with a new task from the application when none is open. */
    fun startActivity(intent: Intent) {
        val front = currentActivity ?: topActivity
        if (front == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            com.jess.arms.base.BaseApplication.getContext().startActivity(intent)
        } else {
            front.startActivity(intent)
        }
    }

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }
}
