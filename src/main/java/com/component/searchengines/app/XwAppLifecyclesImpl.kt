/*
 * Application lifecycle hooks added by XtGlobalConfiguration; all three methods have empty bodies,
 * so registering them changes nothing at runtime.
 */
package com.component.searchengines.app

import android.app.Application
import android.content.Context
import com.jess.arms.base.delegate.AppLifecycles

class XwAppLifecyclesImpl : AppLifecycles {
    override fun attachBaseContext(base: Context) {

    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
}
