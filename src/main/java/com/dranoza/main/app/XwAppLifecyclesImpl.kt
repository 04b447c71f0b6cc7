/*
 * Implements the framework's app lifecycle hooks with empty bodies, so registering it adds no
 * startup or teardown work.
 */
package com.dranoza.main.app

import android.app.Application
import android.content.Context

import com.jess.arms.base.delegate.AppLifecycles

class XwAppLifecyclesImpl : AppLifecycles {

    override fun attachBaseContext(base: Context) {
        // 这里比onCreate先执行
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {
    }
}
