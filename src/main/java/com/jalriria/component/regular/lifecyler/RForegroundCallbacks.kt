/*
 * Works out whether the app is in the foreground or background from activity lifecycle callbacks,
 * and passes every lifecycle event on to registered RLifecycleListener objects. Each listener call
 * is wrapped on its own, so an exception from one listener does not stop the rest. A resume marks
 * the app foreground at once. A pause only schedules a check CHECK_DELAY ms later, which reports
 * background if no resume arrived in between. Activities whose exact class is in whiteClass take
 * no part in this decision. The companion keeps one instance, which must be created through init
 * or a parameterised get before the no-argument get works.
 */
package com.jalriria.component.regular.lifecyler

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class RForegroundCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * The no-argument Handler binds to the Looper of the creating thread, so the delayed
     * background checks run on that thread.
     */
    private val handler: Handler = Handler()
    /**
     * CopyOnWriteArrayList lets listeners be added or removed during a dispatch loop without a
     * ConcurrentModificationException.
     */
    private val listeners: MutableList<RLifecycleListener> = CopyOnWriteArrayList()
    var isForeground: Boolean = false
        private set

    /**
     * Stays true from a pause until the next resume; the delayed check reads it to see whether
     * anything resumed meanwhile.
     */
    private var paused: Boolean = true
    /**
     * Holds the most recently posted check so that the next pause or resume can cancel it, keeping
     * at most one check pending.
     */
    private var check: Runnable? = null
    val isBackground: Boolean
        get() = !isForeground

    fun addListener(listener: RLifecycleListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: RLifecycleListener) {
        listeners.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (l in listeners) {
            try {
                l.onActivityCreated(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (l in listeners) {
            try {
                l.onActivityDestroyed(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (whiteClass.contains(activity.javaClass)) {
            return
        }
        // The weak reference keeps the pending check from holding the paused activity alive; if
        // that activity is collected first, no background event is sent.
        val weakReference = WeakReference(activity)
        paused = true
        if (check != null) {
            handler.removeCallbacks(check!!)
        }
        // Report going to background only if nothing resumes within the delay
        handler.postDelayed(
            object : Runnable {
                override fun run() {
                    val activity = weakReference.get()
                    // Example: A pauses at t=0 and B resumes at t=100 ms; the resume cancels this
                    // check and clears paused, so nothing fires. If nothing resumes by t=500,
                    // isForeground becomes false and listeners get onBecameBackground(A).
                    if (activity != null && isForeground && paused) {
                        isForeground = false
                        for (l in listeners) {
                            try {
                                l.onBecameBackground(activity)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }.also { check = it }, CHECK_DELAY)
    }

    override fun onActivityResumed(activity: Activity) {
        if (whiteClass.contains(activity.javaClass)) {
            return
        }
        paused = false
        // Read before isForeground is set, so listeners hear onBecameForeground only on a
        // background-to-foreground change, not on every resume.
        val wasBackground = !isForeground
        isForeground = true
        if (check != null) {
            handler.removeCallbacks(check!!)
        }
        if (wasBackground) {
            for (l in listeners) {
                try {
                    l.onBecameForeground(activity)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (l in listeners) {
            try {
                l.onActivitySaveInstanceState(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (l in listeners) {
            try {
                l.onActivityStarted(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (listeners != null) {
            for (l in listeners) {
                try {
                    l.onActivityStopped(activity)
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        const val CHECK_DELAY: Long = 500
        /**
         * Matched by exact runtime class through contains, so subclasses of a listed class are not
         * excluded.
         */
        val whiteClass: MutableList<Class<*>> = ArrayList()

        var INSTANCE: RForegroundCallbacks? = null
            private set

        fun get(): RForegroundCallbacks? {
            // Throws IllegalStateException until an instance has been created by init or by one of
            // the parameterised get overloads.
            checkNotNull(INSTANCE) {
                "Foreground " +
                        "is not initialised - invoke " +
                        "at least once with parameterised init/get"
            }
            return INSTANCE
        }


        operator fun get(application: Application): RForegroundCallbacks? {
            if (INSTANCE == null) {
                init(application)
            }
            return INSTANCE
        }


        operator fun get(ctx: Context): RForegroundCallbacks? {
            if (INSTANCE == null) {
                // Throws IllegalStateException when the application context is not an Application,
                // because registration needs one.
                val app = ctx.applicationContext
                if (app is Application) {
                    init(app)
                } else {
                    throw IllegalStateException(
                        "Foreground is not " +
                                "initialised and cannot obtain the Application object"
                    )
                }
            }
            return INSTANCE
        }

        /**
         * Repeated calls return the existing instance and do not register the callbacks a second
         * time.
         */
        fun init(application: Application): RForegroundCallbacks? {
            if (INSTANCE == null) {
                INSTANCE = RForegroundCallbacks()
                application.registerActivityLifecycleCallbacks(INSTANCE)
            }
            return INSTANCE
        }

        fun setWhiteClass(classList: List<Class<*>>?) {
            // The old entries are cleared first, so a null list leaves whiteClass empty before the
            // NullPointerException.
            whiteClass.clear()
            whiteClass.addAll(classList!!)
        }
    }
}
