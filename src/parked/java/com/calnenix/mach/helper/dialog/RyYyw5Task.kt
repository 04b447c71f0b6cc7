/*
 * Queue entry "13": init sets order HOME_YYW5, and showDialog passes id "13", position
 * "ry_selfad_pic5" and label "队列13" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列13
 */
class RyYyw5Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW5
    }
    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic5"
        const val elementContent = "队列13"
        const val TASK_ID = "13"
    }
}
