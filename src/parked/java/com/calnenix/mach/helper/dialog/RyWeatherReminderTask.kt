/*
 * Shows the home weather reminder as task "11" in the dialog queue, once RyDialogManagerHelper
 * allows it. RyHomeWeatherReminderHelper runs showContent and returns a Job. Two things release
 * the queue and cancel that Job when WeatherMainService allows dialogs in fragments: a j91
 * subscriber, and a check made right after setup. On finish the task records the outcome,
 * unregisters any subscriber and settles after 100 ms.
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
import com.calnenix.mach.helper.ad.RyHomeWeatherReminderHelper
import kotlinx.coroutines.Job
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.j91
import unnamed.o60
import unnamed.r20

/**
 * Description：天气提醒
 */
class RyWeatherReminderTask(activity: FragmentActivity?) : r20(activity) {
    /**
     * Resolved lazily through ARouter on first access, so later checks reuse one instance.
     */
    val mainService: WeatherMainService? by lazy {
        ARouter.getInstance().navigation(WeatherMainService::class.java)
    }

    /**
     * Holds the subscriber made in showDialog, so the finish callback can detach it from the
     * lifecycle and EventBus.
     */
    var observer: LifecycleObserver? = null

    init {
        currentOrder = RyTaskOrder.HOME_WEATHER_REMINDER
    }

    override fun showDialog(dialogEntity: o60) {
        val taskId = TASK_ID
        // A refused id ends the task at once, before any helper, Job or subscriber exists.
        if (!RyDialogManagerHelper.enableShow(taskId)) {
            dismissDialog()
            return
        }

        var job: Job? = null
        job = RyHomeWeatherReminderHelper(mActivity,
                object : OnYywFinishCallBack {
                    override fun onYywFinish(isSuccess: Boolean) {
                        if (isSuccess) {
                            RyDialogManagerHelper.saveCurrentDialog(taskId)
                        } else {
                            RyDialogManagerHelper.replaceShowDialog(taskId)
                        }
                        val task = this@RyWeatherReminderTask

                        //延迟后根据是否支持在Fragment中弹窗决定放行或关闭
                        RyMainApp.postDelay({
                            val weatherMainService = ARouter.getInstance()
                                    .navigation(WeatherMainService::class.java)
                            Log.e("dkkkk", "首页 ===================>>>>>>>>> 天气提醒 onYywFinish 0")
                            if (weatherMainService.supportShowDialogInFragment()) {
                                Log.e("dkkkk", "首页 ===================>>>>>>>>> 天气提醒 onYywFinish 1")
                                task.supportNext(true)
                                task.removeDialog()
                            } else
                                task.dismissDialog()
                        }, 100)

                        // observer is set only after showContent returns, so a finish fired during
                        // that call sees null here the first time.
                        if (observer != null) {
                            mActivity.lifecycle.removeObserver(observer!!)
                            EventBus.getDefault().unregister(observer!!)
                        }
                    }

                }).showContent()

        observer = object : LifecycleObserver {
            @Subscriber(mode = ThreadMode.MAIN)
            fun onEvent(event: j91) {
                Log.e("dkkkk", "首页 ===================>>>>>>>>> 天气提醒 XtChangeTabEvent")
                checkFragmentEnableShow(dialogEntity, job)
            }
        }

        mActivity?.let {
            addEventBus(it, observer!!)
        }

        //检查是否支持切换主界面Frag 弹窗
        checkFragmentEnableShow(dialogEntity, job)
    }

    /**
     * Shared by setup and each j91 event. A null mainService skips the check; otherwise allowed
     * fragment dialogs advance the queue, set f to false and cancel job.
     */
    private fun checkFragmentEnableShow(dialogEntity: o60, job: Job?) {
        mainService?.let {
            if (it.supportShowDialogInFragment()) {
                //支持切换
                supportNext(true)
                dialogEntity.f = false
                job?.cancel()
            }
        }
    }

    companion object {
        const val TASK_ID = "11"
    }
}
