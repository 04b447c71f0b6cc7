/*
 * Acts as a ConfigModule whose only contribution is application lifecycle hooks. It adds one
 * RyAppLifecyclesImpl, and leaves the global options, activity hooks and fragment hooks empty.
 */
package com.module.weatherlist.app

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

@Suppress("unused")
class RyGlobalConfiguration : ConfigModule {

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // A new instance is appended on each call, so calling this twice would register two hooks.
        lifecycles.add(RyAppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: List<Application.ActivityLifecycleCallbacks>) {

    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>) {

    }
}
