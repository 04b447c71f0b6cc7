/*
 * Shared flow for the numbered home queue tasks. showDialog gates on the task id, starts
 * RyHomeYywHelper for the given ad position and label, and keeps its Job. A j91 subscriber
 * registered through addEventBus, and a check made right after registration, each advance the
 * queue, set f to false and cancel the Job when WeatherMainService allows fragment dialogs. The
 * finish callback records the outcome, detaches any subscriber and settles the task after 310 ms.
 */
package com.calnenix.mach.helper.dialog

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.utils.addEventBus
import com.service.main.WeatherMainService
import com.service.weather.listener.OnYywFinishCallBack
import com.calnenix.mach.app.RyMainApp
import com.calnenix.mach.helper.ad.RyHomeYywHelper
import kotlinx.coroutines.Job
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.j91
import unnamed.o60
import unnamed.r20

/**
 * Description：首页弹窗队列任务基类
 */
abstract class RyYywBaseTask(activity: FragmentActivity?) : r20(activity) {

    /**
     * Kept so the finish callback can remove the subscriber from the activity lifecycle and
     * EventBus.
     */
    var observer: LifecycleObserver? = null

    /**
     * The shown subclasses call this from their one-argument showDialog with their own id,
     * position and label.
     */
    open fun showDialog(dialogEntity: o60, taskId: String, adPosition: String, elementContent: String) {

        // A refused id dismisses at once, creating no helper or subscriber.
        if (!RyDialogManagerHelper.enableShow(taskId)) {
            dismissDialog()
            return
        }

        var job: Job? = null
        job = RyHomeYywHelper(mActivity, adPosition, elementContent,
                object : OnYywFinishCallBack {
                    override fun onYywFinish(isSuccess: Boolean) {
                        // Success saves the id as the current dialog; failure hands it to
                        // replaceShowDialog instead.
                        if (isSuccess) {
                            RyDialogManagerHelper.saveCurrentDialog(taskId)
                        } else {
                            RyDialogManagerHelper.replaceShowDialog(taskId)
                        }
                        val task = this@RyYywBaseTask

                        //延迟后根据是否支持在Fragment中弹窗决定放行或关闭
                        RyMainApp.postDelay({
                            val weatherMainService = ARouter.getInstance()
                                    .navigation(WeatherMainService::class.java)
                            if (weatherMainService.supportShowDialogInFragment()) {
                                //支持切换到其他Frag
                                task.supportNext(true)
                                task.removeDialog()
                            } else
                                task.dismissDialog()
                        }, 310)


                        if (observer != null) {
                            mActivity.lifecycle.removeObserver(observer!!)
                            EventBus.getDefault().unregister(observer!!)
                        }
                    }

                }).showHomeDialog()


        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: j91) {
                Log.e("dkkkk", "首页 ===================>>>>>>>>> 抽奖5 XtChangeTabEvent")
                if (ARouter.getInstance().navigation(WeatherMainService::class.java)
                                .supportShowDialogInFragment()) {
                    //支持切换
                    supportNext(true)
                    dialogEntity.f = false
                    job?.cancel()
                }
            }
        }

        mActivity?.let {
            addEventBus(it, observer!!)
        }

        // Runs the same test as onEvent right after registration; job is already assigned here, so
        // cancel reaches the helper's Job.
        if (ARouter.getInstance().navigation(WeatherMainService::class.java).supportShowDialogInFragment()) {
            //支持切换
            Log.w("kkkk", "抽奖5 =====>>>> 取消")
            supportNext(true)
            dialogEntity.f = false
            job?.cancel()
        }

    }

}
