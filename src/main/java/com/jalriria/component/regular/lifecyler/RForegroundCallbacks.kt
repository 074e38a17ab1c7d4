/*
 * Tracks whether the app has a visible activity and forwards each activity lifecycle event to
 * registered listeners. One shared instance is registered on the Application. A resume marks the
 * app foreground at once and reports onBecameForeground only when it was in the background. A
 * pause instead schedules a delayed check on a Handler, so moving from one activity to the next
 * within CHECK_DELAY cancels that check and reports nothing. Excluded activity classes are left
 * out of foreground tracking but still forwarded for the other events, and init must run with an
 * Application before the no-argument get works.
 */
package com.jalriria.component.regular.lifecyler

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

class RForegroundCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Copy-on-write, so a listener can add or remove listeners while an event is being dispatched
     * without disturbing the loop in progress.
     */
    private val listeners: MutableList<RLifecycleListener> = CopyOnWriteArrayList()

    /**
     * True from a pause until the next resume; the delayed check reads it to tell whether any
     * non-excluded activity came back in the meantime.
     */
    private var paused = true

    /**
     * Bound to the looper of the thread that creates the instance; the background check runs
     * there.
     */
    private val handler = Handler()
    /**
     * The pending background check, kept so that a later pause or resume can cancel it before it
     * fires.
     */
    private var check: Runnable? = null

    fun addListener(listener: RLifecycleListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: RLifecycleListener) {
        listeners.remove(listener)
    }

    /**
     * Starts false, so the first resume of a non-excluded activity reports onBecameForeground.
     */
    var isForeground = false
        private set

    val isBackground: Boolean
        get() = !isForeground

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // Each listener is called in its own try block, so an exception from one only prints a
        // trace and the rest still get the event; every forwarding method below follows the same
        // pattern.
        for (l in listeners) {
            try {
                l.onActivityCreated(activity);
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (l in listeners) {
            try {
                l.onActivityDestroyed(activity);
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val name = activity.javaClass
        // Excluded activity classes never change paused or isForeground and never schedule or
        // cancel the check.
        if (whiteClass.contains(name)) {
            return
        }
        // Held weakly so the pending Runnable does not keep the activity alive; if it has been
        // collected by the time the check runs, no background event is reported.
        val activityReference = WeakReference(activity)
        paused = true
        // Cancels the check from an earlier pause, so only the latest timer is live.
        if (check != null) handler.removeCallbacks(check!!)
        // Report going to background only if no activity resumed within the delay
        check = Runnable {
            val a = activityReference.get()
            if (a != null) {
                // Example: A pauses at t=0 and B resumes at t=200ms; the resume cancels this
                // Runnable and clears paused, so nothing is reported. If nothing resumes by
                // t=500ms, both flags still hold and listeners get onBecameBackground once.
                if (isForeground && paused) {
                    isForeground = false
                    for (l in listeners) {
                        try {
                            l.onBecameBackground(a)
                        } catch (exc: Exception) {
                            exc.printStackTrace()
                        }
                    }
                }
            }
        }
        handler.postDelayed(check!!, CHECK_DELAY)
    }

    override fun onActivityResumed(activity: Activity) {
        val name = activity.javaClass
        if (whiteClass.contains(name)) {
            return
        }
        paused = false
        // Captured before the flag is set, so listeners fire only when the app was in the
        // background; a resume while already foreground only cancels the pending check.
        val wasBackground = !isForeground
        isForeground = true
        if (check != null) handler.removeCallbacks(check!!)
        if (wasBackground) {
            for (l in listeners) {
                try {
                    l.onBecameForeground(activity)
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (l in listeners) {
            try {
                l.onActivitySaveInstanceState(activity);
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (l in listeners) {
            try {
                l.onActivityStarted(activity);
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (l in listeners) {
            try {
                l.onActivityStopped(activity);
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }
    }

    companion object {
        const val CHECK_DELAY: Long = 500
        /**
         * The single shared instance; only init creates and registers it.
         */
        private var instance: RForegroundCallbacks? = null
        /**
         * Activity classes that pause and resume tracking skip; setWhiteClass replaces the whole
         * list.
         */
        private val whiteClass = ArrayList<Class<*>>()

        fun get(application: Application): RForegroundCallbacks? {
            if (instance == null) {
                init(application)
            }
            return instance
        }

        /**
         * Initialises through the application context and throws if that context is not an
         * Application.
         */
        fun get(ctx: Context): RForegroundCallbacks? {
            if (instance == null) {
                val appContext = ctx.applicationContext
                if (appContext is Application) {
                    return init(appContext)
                }
                throw IllegalStateException("Foreground is not initialised and cannot obtain the Application object")
            }
            return instance
        }

        /**
         * Never creates the instance; it throws until init or a get overload that takes a
         * parameter has run.
         */
        fun get(): RForegroundCallbacks? {
            if (instance == null) {
                throw IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get")
            }
            return instance
        }

        /**
         * Later calls return the existing instance without registering it again, so callbacks are
         * never delivered twice.
         */
        fun init(application: Application): RForegroundCallbacks? {
            if (instance == null) {
                instance = RForegroundCallbacks()
                application.registerActivityLifecycleCallbacks(instance)
            }
            return instance
        }

        /**
         * Replaces the exclusion list rather than appending to it; an empty list puts every
         * activity class back under tracking.
         */
        fun setWhiteClass(classList: List<Class<*>>?) {
            whiteClass.clear()
            whiteClass.addAll(classList!!)
        }
    }
}
