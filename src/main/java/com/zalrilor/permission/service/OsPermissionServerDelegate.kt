/*
 * ARouter service contract for runtime permissions. It tracks activities through the add and
 * remove calls, asks for permissions from an activity or fragment with results going to
 * OsPermissionListener, and checks whether one permission is granted.
 */
package com.zalrilor.permission.service

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.zalrilor.permission.callback.OsPermissionListener

interface OsPermissionServerDelegate : IProvider {

    fun addActivity(activity: Activity)

    fun removeActivity(activity: Activity)

    /**
     * Because tag has a default but comes before callback, Kotlin callers who skip tag must pass
     * callback by name.
     */
    fun requestPermission(
        fragmentActivity: FragmentActivity,
        tag: String? = null,
        callback: OsPermissionListener?,
        vararg permissions: String
    )

    fun requestPermission(
        fragment: Fragment?,
        callback: OsPermissionListener?,
        vararg permissions: String
    )

    fun isGranted(
        fragmentActivity: FragmentActivity?,
        tag: String? = null,
        permission: String,
    ): Boolean

    fun isGranted(fragment: Fragment?, permission: String): Boolean

}
