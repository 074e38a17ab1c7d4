/*
 * Exposes permission checks and requests through a routed service, delegating each call to one
 * cached PermissionHelper that is rebuilt when the Fragment or FragmentActivity host changes. Each
 * request wraps the caller's OsPermissionListener in a forwarding listener, attaches it to the
 * helper and then starts the request. Adding and removing activities passes straight through to
 * the ActivityStack singleton.
 */
package com.jalriria.component.permission

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.permission.callback.OsPermissionListener
import com.zalrilor.permission.service.OsPermissionServerDelegate
import activitystack.ActivityStack
import permission2.PermissionHelper

@Route(path = "/server/permission")
class OsPermissionServerDelegateImp: OsPermissionServerDelegate {

    /**
     * Both getHelper overloads share this one helper, so each request replaces the listener left
     * on it by any earlier request.
     */
    private var helper: PermissionHelper? = null

    /**
     * A null fragment reuses the cached helper, whatever host it was built for, and creates a
     * hostless helper only when none exists. A non-null fragment rebuilds the helper when none
     * exists or when isDifferentHost reports the cached one does not match.
     */
    private fun getHelper(fragment: Fragment?): PermissionHelper {
        if (fragment == null) {
            if (helper == null) {
                helper = PermissionHelper()
            }
        } else {
            if (helper == null || helper!!.isDifferentHost(fragment)) {
                helper = PermissionHelper(fragment)
            }
        }
        return helper!!
    }

    /**
     * Uses the same caching as the Fragment overload, but the test for replacing the helper is
     * isStale on the activity.
     */
    private fun getHelper(activity: FragmentActivity?): PermissionHelper {
        if (activity == null) {
            if (helper == null) {
                helper = PermissionHelper()
            }
        } else {
            if (helper == null || helper!!.isStale(activity)) {
                helper = PermissionHelper(activity)
            }
        }
        return helper!!
    }

    override fun addActivity(activity: Activity) {
        // getInstance may return null, and then the activity is not tracked.
        ActivityStack.getInstance()?.add(activity)
    }

    override fun init(context: Context?) {
    }

    override fun isGranted(fragment: Fragment?, permission: String): Boolean {
        return getHelper(fragment).hasPermission(permission)
    }

    override fun isGranted(fragmentActivity: FragmentActivity?, tag: String?, permission: String): Boolean {
        return getHelper(fragmentActivity).hasPermission(permission)
    }

    override fun removeActivity(activity: Activity) {
        ActivityStack.getInstance()?.remove(activity)
    }

    override fun requestPermission(fragment: Fragment?, callback: OsPermissionListener?, vararg permissions: String) {
        try {
            // The listener is attached before requestPermissions so that results of this request
            // reach this callback. An exception is printed and not rethrown, so the callback gets
            // no result from this path.
            val helper = getHelper(fragment)
            helper.setPermissionListener(FragmentPermissionListener(callback))
            helper.requestPermissions(*permissions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestPermission(fragmentActivity: FragmentActivity, tag: String?, callback: OsPermissionListener?, vararg permissions: String) {
        try {
            val helper = getHelper(fragmentActivity)
            // This follows the same order as the Fragment path: attach the listener first, then
            // request.
            helper.setPermissionListener(FragmentActivityPermissionListener(callback))
            helper.requestPermissions(*permissions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwards each result unchanged to the wrapped listener. With a null listener, every result
     * is dropped.
     */
    class FragmentPermissionListener(private val listener: OsPermissionListener?) : OsPermissionListener {
        override fun onPermissionFailure(list: List<String?>?) {
            listener?.onPermissionFailure(list)
        }

        override fun onPermissionFailureWithAskNeverAgain(list: List<String?>?) {
            listener?.onPermissionFailureWithAskNeverAgain(list)
        }

        override fun onPermissionSuccess() {
            listener?.onPermissionSuccess()
        }
    }

    /**
     * Forwards results the same way as FragmentPermissionListener, for requests made from a
     * FragmentActivity.
     */
    class FragmentActivityPermissionListener(private val listener: OsPermissionListener?) : OsPermissionListener {
        override fun onPermissionFailure(list: List<String?>?) {
            listener?.onPermissionFailure(list)
        }

        override fun onPermissionFailureWithAskNeverAgain(list: List<String?>?) {
            listener?.onPermissionFailureWithAskNeverAgain(list)
        }

        override fun onPermissionSuccess() {
            listener?.onPermissionSuccess()
        }
    }

}
