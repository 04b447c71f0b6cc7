package com.comm.common_sdk.utils

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Share and page-statistics SDK entry. Plain stand-in: the share and statistics SDKs are not in
 * this build, so nothing is initialised, recorded or answered.
 */
object ShareService {
    @JvmStatic
    fun umengPreInit(context: Context?, appKey: String?, channel: String?) {
    }

    @JvmStatic
    fun statisticResume(activity: Activity?) {
    }

    @JvmStatic
    fun statisticPause(activity: Activity?) {
    }

    @JvmStatic
    fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
