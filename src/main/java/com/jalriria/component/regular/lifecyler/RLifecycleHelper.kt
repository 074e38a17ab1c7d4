/*
 * Static helpers, callable from Java, around the shared RForegroundCallbacks instance. Registering
 * a listener creates and registers the callbacks if needed. The state queries and unregistering
 * depend on that having happened earlier, because the no-argument get throws otherwise.
 */
package com.jalriria.component.regular.lifecyler

import android.app.Application

class RLifecycleHelper {

    companion object {

        @JvmStatic
        fun isBackground(): Boolean {
            val rForegroundCallbacks = RForegroundCallbacks.get()
            return rForegroundCallbacks!!.isBackground
        }

        @JvmStatic
        fun isForeground(): Boolean {
            val rForegroundCallbacks = RForegroundCallbacks.get()
            return rForegroundCallbacks!!.isForeground
        }

        @JvmStatic
        fun registerActivityLifecycle(application: Application, listener: RLifecycleListener) {
            // Calling this for several listeners still registers the callbacks with the
            // Application only once, because init returns the existing instance.
            RForegroundCallbacks.init(application)
            val rForegroundCallbacks = RForegroundCallbacks.get()
            rForegroundCallbacks!!.addListener(listener)
        }

        @JvmStatic
        fun unregisterActivityLifecycle(listener: RLifecycleListener) {
            val rForegroundCallbacks = RForegroundCallbacks.get()
            rForegroundCallbacks!!.removeListener(listener)
        }
    }
}
