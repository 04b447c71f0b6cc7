/*
 * Declares a callback that receives a nullable coroutine Job through two separate notifications.
 */
package com.calnenix.mach.helper.listener

import kotlinx.coroutines.Job

interface RyOnJobCallBack {
    fun onJob(job: Job?)

    fun isShowDialog(job: Job?)
}
