/*
 * Wraps an RxJava interval that reports a fixed ad position on the main thread, first after a
 * delay and then at a fixed period in seconds. start replaces any earlier subscription. cancel
 * stops the ticks but allows a later start. destory, once a timer has been started, stops the
 * ticks and makes every later start do nothing.
 */
package com.comm.common_res.helper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * desc   : 间隔定时器
 */
class TimerHelper(adPosition: String?) {
    private var mAdPosition: String? = adPosition
    var isStart = false
        private set
    /**
     * Set only by destory, and only when a subscription exists; once true, start returns at once.
     */
    private var isDestory = false

    private var mDisposable: Disposable? = null

    /**
     * 取消计时器
     */
    fun cancel() {
        // The disposable is kept, so isStart resets while a later start still works normally.
        mDisposable?.let {
            isStart = false
            it.dispose()
        }
    }

    /**
     * 销毁计时器
     */
    fun destory() {
        mDisposable?.let {
            isStart = false
            isDestory = true
            it.dispose()
            mDisposable = null
        }
    }

    /**
     * 启动一个计时器
     * @param initialDelay 延迟多久之后执行
     * @param period 每隔多少秒执行一次
     */
    fun start(initialDelay: Long, period: Long, callback: TimerCallback?) {
        if (isDestory) return
        // Disposes the previous interval so each helper runs at most one timer.
        mDisposable?.dispose()

        isStart = true
        Observable.interval(initialDelay, period, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Stored when subscribing so that cancel, destory and the next start can stop
                    // this interval.
                    mDisposable = d
                }

                override fun onNext(aLong: Long) {
                    // Called on every tick, not once at the end.
                    callback?.onComplete(mAdPosition)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    interface TimerCallback {
        fun onComplete(adPosition: String?)
    }
}
