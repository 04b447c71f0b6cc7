package com.comm.common_sdk.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.simple.eventbus.EventBus

/**
 * Puts the subscriber on the event bus for as long as the owner lives.
 */
fun addEventBus(owner: LifecycleOwner, subscriber: Any) {
    EventBus.getDefault().register(subscriber)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            EventBus.getDefault().unregister(subscriber)
        }
    })
}
