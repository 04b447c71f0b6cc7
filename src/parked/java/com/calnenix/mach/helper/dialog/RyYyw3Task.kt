/*
 * Queue entry "10": init sets order HOME_YYW3, and showDialog passes id "10", position
 * "ry_selfad_pic3" and label "队列10" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列10
 */
class RyYyw3Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW3
    }
    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic3"
        const val elementContent = "队列10"
        const val TASK_ID = "10"
    }
}
