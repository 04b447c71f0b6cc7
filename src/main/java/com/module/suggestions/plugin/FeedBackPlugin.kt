package com.module.suggestions.plugin

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.service.main.WeatherMainService

/**
 * The feedback parts the main module offers (WeatherMainService): the embedded form, the camera's
 * result for it, and the feedback screen.
 */
object FeedBackPlugin {
    private val service: WeatherMainService?
        get() = ARouter.getInstance().navigation(WeatherMainService::class.java)

    fun getFeedbackView(activity: FragmentActivity): ViewGroup? = service?.getFeedBackView(activity)

    fun taskPhotoResult(requestCode: Int, resultCode: Int) {
        service?.taskPhotoResult(requestCode, resultCode)
    }

    fun gotoFeedbackActivity(context: Context, parentId: Int) {
        service?.startFeedbackActivity(context, parentId)
    }
}
