/*
 * Plugs the fishing module into the app framework's configuration step through `ConfigModule`. Of
 * the four hooks, only `injectAppLifecycle` adds anything: one application lifecycle handler. The
 * global options, activity callbacks and fragment callbacks are left empty.
 */
package com.module.fishing.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import module.fishing.app.lifecycle.AppLifecyclesImpl;

import java.util.List;

public final class XwGlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // A new handler object is added each time this hook runs, so the framework must call it
        // only once per app start to avoid duplicate handlers.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

}
