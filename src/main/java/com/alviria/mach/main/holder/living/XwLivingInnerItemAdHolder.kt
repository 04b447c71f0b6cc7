/*
 * Shows an ad inside a list, built from a view binding and a lifecycle passed in by the caller.
 * The constructor hands that lifecycle and the holder itself to addEventBus, and receiveItemEvent
 * is the holder's CommItemAdEvent subscriber. A caller can attach one close callback through
 * setOnAdCloseListener.
 */
package com.alviria.mach.main.holder.living

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.TimerHelper
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.listener.ViewStatusListener
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.alviria.mach.databinding.XwItemLivingHolderAdBinding
import lib.list.adapter.bean.BaseListItem
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import com.comm.common_sdk.utils.addEventBus

class XwLivingInnerItemAdHolder : CommItemHolder<BaseListItem> {

    private val bindView: XwItemLivingHolderAdBinding
    val mLifecycle: Lifecycle
    private var mAdPosition = ""
    private var mState = 0
    private var mViewGroup: AdRelativeLayoutContainer? = null
    var mTimerHelper: TimerHelper? = null

    private var isFirst = true
    private var hasRefresh = true
    private var isExpose = true
    private var isFirstLoadAd = true
    var isNeedBackRefresh = true
    private var isOnResume = false
    private var isResetTimer = false
    private var mViewStatusListener: ViewStatusListener? = null
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    private var onAdLoadErrorListener: (() -> Unit)? = null

    /**
     * The base binding always runs first, and the early return stops further work when the holder
     * has no context or the item is null.
     */
    override fun bindData(data: BaseListItem?, payloads: MutableList<Any>?) {
        super.bindData(data, payloads)
        if (mContext == null || data == null) {
            return
        }
    }

    /**
     * Stores one callback in onAdLoadErrorListener, and a later call replaces the earlier one.
     */
    fun setOnAdCloseListener(close: () -> Unit){
        onAdLoadErrorListener = close
    }

    constructor(
        bindView: XwItemLivingHolderAdBinding,
        mLifecycle: Lifecycle
    ) : super(bindView.root) {
        this.bindView = bindView
        this.mLifecycle = mLifecycle
        // Registration happens in the constructor, so a holder registers once however often it is
        // rebound.
        addEventBus(mLifecycle, this)
    }

    private var isFirstIn = true
    var visibility = View.GONE

    private fun addListener() {
    }

    private fun requestAd(mAdPosition: String) {
    }

    private fun startTimer() {
    }


    /**
     * ThreadMode.MAIN has the event bus deliver CommItemAdEvent posts here on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
    }


}
