/*
 * Supplies an application lifecycle hook whose attach, create and terminate callbacks all do
 * nothing; RyGlobalConfiguration registers it.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context
import com.jess.arms.base.delegate.AppLifecycles

class RyAppLifecyclesImpl : AppLifecycles {
    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }
}
