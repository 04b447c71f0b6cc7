/*
 * Implements the framework's ConfigModule hooks. Of the four callbacks, only injectAppLifecycle
 * acts: it appends one XwAppLifecyclesImpl to the application lifecycle list. Global options,
 * activity callbacks and fragment callbacks are left as received.
 */
package com.alviria.mach.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.dranoza.main.app.XwAppLifecyclesImpl;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class XwGlobalConfiguration implements ConfigModule {

    /**
     * Leaves the builder untouched, so every option keeps whatever value the builder already
     * holds.
     */
    @Override
    public void applyOptions(@NonNull final Context context,
                             @NonNull final GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectAppLifecycle(@NonNull final Context context,
                                   @NonNull final List<AppLifecycles> lifecycles) {
        // A new instance is appended on each call, so two calls would register two separate
        // lifecycles.
        lifecycles.add(new XwAppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(@NonNull final Context context,
                                        @NonNull final List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }



    @Override
    public void injectFragmentLifecycle(@NonNull final Context context,
                                        @NonNull final List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
