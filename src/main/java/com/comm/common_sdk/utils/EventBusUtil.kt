package com.comm.common_sdk.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

/**
 * Puts the subscriber on the event bus for as long as the owner lives.
 */
fun addEventBus(owner: LifecycleOwner, subscriber: Any) = addEventBus(owner.lifecycle, subscriber)

/**
 * Puts the subscriber on the event bus for as long as the lifecycle lives.
 */
fun addEventBus(lifecycle: Lifecycle, subscriber: Any) {
    EventBus.getDefault().register(subscriber)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            EventBus.getDefault().unregister(subscriber)
        }
    })
}

/**
 * Puts the subscriber on the event bus while the view is attached to a window.
 */
fun addEventBusWhileAttached(view: View, subscriber: Any) {
    view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            EventBus.getDefault().register(subscriber)
        }

        override fun onViewDetachedFromWindow(v: View) {
            EventBus.getDefault().unregister(subscriber)
        }
    })
}
