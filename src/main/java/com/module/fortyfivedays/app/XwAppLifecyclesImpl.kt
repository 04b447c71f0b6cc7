/*
 * Implements the AppLifecycles callbacks with empty bodies, so attach, create and terminate do no
 * work for this module.
 */
package com.module.fortyfivedays.app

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
