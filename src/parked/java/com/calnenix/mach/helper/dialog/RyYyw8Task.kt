/*
 * Queue entry "16": init sets order HOME_YYW8, and showDialog passes id "16", position
 * "ry_selfad_pic8" and label "队列16" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列16
 */
class RyYyw8Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW8
    }

    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic8"
        const val elementContent = "队列16"
        const val TASK_ID = "16"
    }
}
