/*
 * Hooks the suggestions module into the framework's ConfigModule callbacks. Only
 * injectAppLifecycle adds anything: it appends a new SuggestionsAppLifecycles to the list it is
 * given. The options, activity and fragment hooks leave their arguments untouched.
 */
package com.module.suggestions.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import app.suggestions.lifecycle.delegate.SuggestionsAppLifecycles;

import java.util.List;

public final class XwGlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends rather than replacing, so lifecycles already in the list stay registered.
        lifecycles.add(new SuggestionsAppLifecycles());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
