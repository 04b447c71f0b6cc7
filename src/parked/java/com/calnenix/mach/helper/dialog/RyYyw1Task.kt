/*
 * Queue entry "8": init sets order HOME_YYW1, and showDialog passes id "8", position
 * "ry_selfad_pic1" and label "队列8" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列8
 */
class RyYyw1Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW1
    }
    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic1"
        const val elementContent = "队列8"
        const val TASK_ID = "8"
    }
}
