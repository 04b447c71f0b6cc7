/*
 * Hooks into the framework's ConfigModule setup; it only registers RyAppLifecyclesImpl as an
 * application lifecycle callback, and leaves the builder and the activity and fragment callback
 * lists as it receives them.
 */
package com.calnenix.mach.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.calnenix.mach.app.RyAppLifecyclesImpl;

import java.util.List;

public final class RyGlobalConfiguration implements ConfigModule {

    /**
     * Sets nothing on the builder, so every global option keeps the value the builder already
     * holds.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // global config
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // Appends to the list it is given, so entries already in it stay in place.
        lifecycles.add(new RyAppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

}
