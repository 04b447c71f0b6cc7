/*
 * Keeps the state of an ad cell in the life-index list and registers itself on the event bus when
 * it is built. Events arrive in receiveItemEvent. A state-0 event, while both hasRefresh and
 * isExpose are still true, clears hasRefresh, marks the timer for reset and calls requestAd with
 * mAdPosition. The close callback is supplied from outside through setOnAdCloseListener.
 */
package com.module.livinindex.holder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.TimerHelper
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.listener.ViewStatusListener
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.module.livinindex.databinding.XwViewLifeHolderItemAdLayoutBinding
import com.comm.common_res.entity.CommItemBean
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import com.comm.common_sdk.utils.addEventBus

/**
 *  生活指数列表中的广告 Holder
 */
class XwLifeIndexTabItemAdHolder(private val bindView: XwViewLifeHolderItemAdLayoutBinding, val mLifecycle: Lifecycle) : CommItemHolder<CommItemBean>(bindView.root) {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this
        // registration runs before the fields below get their initial values.
        addEventBus(mLifecycle, this)
    }

    private var commItemBean: CommItemBean? = null

    /**
     * resume 或 Visible 计时器是否重置
     */
    private var isResetTimer = false

    private var mAdPosition :String = ""
    private var mState: Int = 0
    private var mViewGroup: AdRelativeLayoutContainer? = null
    private var isFirst = true
    /**
     * Private and only written in receiveItemEvent, so the ad request there fires at most once for
     * each holder.
     */
    private var hasRefresh = true
    private var isExpose = true
    var mTimerHelper: TimerHelper? = null
    private var isFirstLoadAd = true
    var isNeedBackRefresh = true
    private var mViewStatusListener: ViewStatusListener? = null
    private var isOnResume = false
    /**
     * 广告点击事件(右上角关闭按钮)
     */
    private var onAdLoadErrorListener: ((CommItemBean) -> Unit)? = null
    private var isFirstIn = true
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    var visibility = View.GONE


    /**
     * MAIN mode delivers events on the main thread, so these fields are read and written on that
     * one thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        // Any other state is only recorded in mState.
        if (mState == 0) {
            if (hasRefresh && isExpose) {
                hasRefresh = false
                isResetTimer = true
                requestAd(mAdPosition)
            }
        }
    }

    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        return false
    }

    /**
     * 处理广告请求
     */
    private fun requestAd(adPosition: String) {

    }

    private fun startTimer() {
    }

    private fun addListener() {
    }

    fun setOnAdCloseListener(close: (CommItemBean) -> Unit) {
        this.onAdLoadErrorListener = close
    }

    override fun bindData(o: CommItemBean?, payloads: MutableList<Any>?) {
        super.bindData(o, payloads)
        // Stops when either the context or the item is missing.
        if (mContext == null || o == null) {
            return
        }

    }

}
