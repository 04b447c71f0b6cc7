/*
 * Hooks this module into the app's AppLifecycles delegate, but all three callbacks have empty
 * bodies.
 */
package com.module.video.app

import android.app.Application
import android.content.Context
import com.jess.arms.base.delegate.AppLifecycles

class XwAppLifecyclesImpl : AppLifecycles {
    override fun attachBaseContext(base: Context) {}
    override fun onCreate(application: Application) {}
    override fun onTerminate(application: Application) {}

}
