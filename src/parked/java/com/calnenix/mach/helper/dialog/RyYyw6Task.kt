/*
 * Queue entry "14": init sets order HOME_YYW6, and showDialog passes id "14", position
 * "ry_selfad_pic6" and label "队列14" to RyYywBaseTask, which handles gating, display and release.
 */
package com.calnenix.mach.helper.dialog

import androidx.fragment.app.FragmentActivity
import unnamed.o60

/**
 * Description： 首页弹窗队列14
 */
class RyYyw6Task(activity: FragmentActivity?) : RyYywBaseTask(activity) {
    init {
        currentOrder = RyTaskOrder.HOME_YYW6
    }

    override fun showDialog(dialogEntity: o60) {
        showDialog(dialogEntity, TASK_ID, adPosition, elementContent)
    }

    companion object {
        const val adPosition = "ry_selfad_pic6"
        const val elementContent = "队列14"
        const val TASK_ID = "14"
    }
}
