package com.module.core.util

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CheckTokenCallback

/**
 * The user requests the service runs, each off the main thread with its answer on it.
 */
object RyUserRequest {

    @JvmStatic
    fun checkToken(callback: CheckTokenCallback?) {
        GlobalScope.launch {
            checkTokenFallback(callback!!)
        }
    }
}
