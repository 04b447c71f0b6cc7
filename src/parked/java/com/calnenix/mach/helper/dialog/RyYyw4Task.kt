/*
 * Queue entry "12": init sets order HOME_YYW4, and showDialog passes id "12", position
 * "ry_selfad_pic4" and label "队列12" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列12
 */
class RyYyw4Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW4
    }
    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic4"
        const val elementContent = "队列12"
        const val TASK_ID = "12"
    }
}
