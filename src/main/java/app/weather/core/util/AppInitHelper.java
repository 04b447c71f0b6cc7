/*
 * Registers activity lifecycle callbacks once and keeps the set of started activities. Each start
 * clears XwMainApp.initialized, and each stop sets it again only when no started activity is left.
 * Only starts and stops matter; the other callbacks do nothing.
 */
package app.weather.core.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dranoza.main.app.XwMainApp;

import java.util.HashSet;
import java.util.Set;

/**
 * Set-up done once the main screen is up: follows whether the app is in the background (no activity started),
 * which XwMainApp.initialized tells the other parts (WeatherMainService.getBackgroundStatus).
 */
public final class AppInitHelper {
    /**
     * Guard so that repeated init calls, one per main-screen creation, register a single set of
     * callbacks.
     */
    private static boolean registered;
    /**
     * Activities between onStart and onStop, held strongly until they stop.
     */
    private static final Set<Activity> started = new HashSet<>();

    private AppInitHelper() {
    }

    public static void init(Context context) {
        if (registered) {
            return;
        }
        registered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                started.add(activity);
                // Any started activity means the app is in the foreground.
                XwMainApp.initialized = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started.remove(activity);
                // The set empties only when the last started activity stops: when activity A opens
                // B, B starts before A stops, so the flag stays false.
                XwMainApp.initialized = started.isEmpty();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
