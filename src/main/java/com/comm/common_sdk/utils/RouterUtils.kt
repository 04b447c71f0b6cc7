/*
 * Static ARouter shortcuts: each builds a route from a path, optionally adds a Bundle of extras or
 * a new-task flag, and navigates with or without a context. The class itself is never
 * instantiated, because its init block throws.
 */
package com.comm.common_sdk.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter

import kotlin.jvm.JvmStatic

class RouterUtils(){
    companion object {

        @JvmStatic
        fun navigation(path: String?) {
            ARouter.getInstance().build(path).navigation()
        }

        @JvmStatic
        fun navigation(context: Context?, path: String?) {
            ARouter.getInstance().build(path).navigation(context)
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets the target activity be started from a context that is not an
         * Activity.
         */
        fun navigationSelf(context: Context?, path: String?, bundle: Bundle?) {
            ARouter
                .getInstance()
                .build(path)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                .with(bundle)
                .navigation(context)
        }

        @JvmStatic
        fun navigation(context: Context?, path: String?, bundle: Bundle?) {
            ARouter
                .getInstance()
                .build(path)
                .with(bundle)
                .navigation(context)
        }
    }

    /**
     * Any constructor call throws, so the companion functions are the only usable entry points.
     */
    init {
        throw IllegalStateException("you can't instantiate me!")
    }
}
