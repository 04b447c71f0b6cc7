/*
 * Queue entry "9": init sets order HOME_YYW2, and showDialog passes id "9", position
 * "ry_selfad_pic2" and label "队列9" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列9
 */
class RyYyw2Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW2
    }

    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic2"
        const val elementContent = "队列9"
        const val TASK_ID = "9"
    }
}
