/*
 * Queue entry "15": init sets order HOME_YYW7, and showDialog passes id "15", position
 * "ry_selfad_pic7" and label "队列15" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列15
 */
class RyYyw7Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW7
    }

    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic7"
        const val elementContent = "队列15"
        const val TASK_ID = "15"
    }
}
