/*
 * Forwards permission requests, grant checks and activity registration to an
 * OsPermissionServerDelegate obtained through ARouter. Every method goes through the server
 * getter, so each call initialises ARouter with the application held by OsRegularConfig.instance
 * and then looks up the delegate again.
 */
package com.jalriria.component.regular

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.permission.callback.OsPermissionListener
import com.zalrilor.permission.service.OsPermissionServerDelegate

class OsPermissionHelper private constructor() {

    companion object {

        /**
         * Shared instance; as a var, other code can replace it.
         */
        var instance: OsPermissionHelper = OsPermissionHelper()

    }

    /**
     * 申请权限
     */
    fun requestPermissions(fragment: Fragment, permissionListener: OsPermissionListener?, vararg permissions: String) {
        server.requestPermission(fragment, permissionListener, *permissions)
    }

    fun requestPermissions(fragmentActivity: FragmentActivity, permissionListener: OsPermissionListener?, vararg permissions: String) {
        // The activity overloads pass null as the delegate's second argument, which the fragment
        // overloads do not have.
        server.requestPermission(fragmentActivity, null, permissionListener, *permissions)
    }

    /**
     * 是否获取了权限
     */
    fun isGranted(fragment: Fragment?, permission: String?): Boolean {
        // permission!! throws NullPointerException when permission is null, here and in the other
        // isGranted overloads.
        return server.isGranted(fragment, permission!!)
    }

    fun isGranted(fragmentActivity: FragmentActivity?, permission: String?): Boolean {
        return server.isGranted(fragmentActivity, null, permission!!)
    }

    fun isGranted(permission: String?): Boolean {
        return server.isGranted(null, permission!!)
    }

    val server: OsPermissionServerDelegate
        get() {
            // Any exception from ARouter.init is printed and ignored, so lookup still proceeds.
            try {
                ARouter.init(OsRegularConfig.instance.getApplication())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If navigation returns null, the cast throws.
            return ARouter.getInstance().navigation(OsPermissionServerDelegate::class.java) as OsPermissionServerDelegate
        }

    fun addActivity(activity: FragmentActivity?) {
        // A null activity throws NullPointerException, as in removeActivity.
        server.addActivity(activity!!)
    }

    fun removeActivity(activity: FragmentActivity?) {
        server.removeActivity(activity!!)
    }

}
