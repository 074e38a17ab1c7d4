/*
 * Receives callbacks for activity lifecycle events inside the app and for switches between
 * foreground and background; each method is passed the activity involved, which may be null.
 */
package com.jalriria.component.regular.lifecyler

import android.app.Activity

/**
 * 应用内 Activity 生命周期及前后台切换。
 */
interface RLifecycleListener {
    fun onActivityCreated(activity: Activity?)
    fun onActivityStarted(activity: Activity?)
    fun onActivityStopped(activity: Activity?)
    fun onActivitySaveInstanceState(activity: Activity?)
    fun onActivityDestroyed(activity: Activity?)
    fun onBecameForeground(activity: Activity?)
    fun onBecameBackground(activity: Activity?)
}
