/*
 * Supplies a framework configuration module whose only effect is registering XwAppLifecyclesImpl
 * as an application lifecycle; the activity and fragment hooks and applyOptions leave their lists
 * and builder untouched.
 */
package com.dranoza.main.app

import android.app.Application
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.integration.ConfigModule

class XwGlobalConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // A new instance is appended on each call, so injecting more than once registers
        // duplicates.
        lifecycles.add(XwAppLifecyclesImpl())
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: List<Application.ActivityLifecycleCallbacks>
    ) {
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: List<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {}
}
