/*
 * Binds a privacy presenter and an RxErrorHandler to one host and runs runtime permission requests
 * through PermissionRequester. The host is a Fragment, a given FragmentActivity, or the first
 * FragmentActivity found on the activity stack. Results come back through an internal callback
 * that forwards grants, denials and permanent denials to whichever OsPermissionListener is set at
 * that moment. When the activity constructors find no activity, the presenter and handler stay
 * null, so requestPermissions does nothing and hasPermission returns false. Helper checks compare
 * a host object with the stored fragment or activity, either by identity or by class simple name.
 */
package permission2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import privacy.BxPrivacyPresenter

import com.zalrilor.permission.callback.OsPermissionListener

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import activitystack.ActivityStack

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

class PermissionHelper {

    /**
     * Set only by the two activity constructors; it stays null when the helper is built from a
     * Fragment.
     */
    private var activity: FragmentActivity? = null
    private var errorHandler: RxErrorHandler? = null
    private var permissionListener: OsPermissionListener? = null

    /**
     * Set only by the Fragment constructor; isDifferentHost checks it before the activity.
     */
    private var fragment: Fragment? = null
    private var checker: BxPrivacyPresenter? = null

    constructor(fragment: Fragment) {
        this.fragment = fragment
        this.checker = BxPrivacyPresenter(fragment)
        // fragment.activity is null if the fragment is not attached yet, and the error handler is
        // built with that null regardless.
        initErrorHandler(fragment.activity)
    }

    constructor(activity: FragmentActivity?) {
        this.activity = activity
        // Returning early leaves checker and errorHandler null, which turns later requests into
        // silent no-ops.
        if (activity == null) return
        this.checker = BxPrivacyPresenter(activity)
        initErrorHandler(activity)
    }

    constructor() {
        // Takes whichever FragmentActivity findFragmentActivity reaches first; if there is none,
        // the same early return applies.
        this.activity = findFragmentActivity()
        if (activity == null) return
        this.checker = BxPrivacyPresenter(activity!!)
        initErrorHandler(activity)
    }

    /**
     * Returns the first FragmentActivity in the stack's iteration order, skipping plain
     * Activities. It returns null when the stack or its list is missing.
     */
    fun findFragmentActivity(): FragmentActivity? {
        val activities = ActivityStack.getInstance()?.activities
        if (activities != null) {
            for (activity in activities) {
                if (activity is FragmentActivity) {
                    return activity
                }
            }
        }
        return null
    }

    fun initErrorHandler(activity: Activity?) {
        this.errorHandler = RxErrorHandler
            .builder()
            .with(activity)
            .responseErrorListener(ResponseErrorLogger())
            .build()
    }

    fun setPermissionListener(listener: OsPermissionListener?) {
        this.permissionListener = listener
    }

    fun requestPermissions(vararg permission: String) {
        // Both guards return quietly, so no callback fires at all when the helper has no host.
        val checker = checker ?: return
        val errorHandler = errorHandler ?: return
        PermissionRequester.request(
            wrapResultCallback, checker, errorHandler, *permission
        )
    }

    /**
     * Reads permissionListener when each result arrives, not at request time. A listener set or
     * replaced after requestPermissions still gets the outcome, and a null listener drops it.
     */
    private val wrapResultCallback = object : PermissionRequester.PermissionResultCallback {
        override fun onGranted() {
            val listener = permissionListener
            listener?.onPermissionSuccess()
        }

        override fun onDenied(permissions: List<String>?) {
            val listener = permissionListener
            listener?.onPermissionFailure(permissions)

        }

        override fun onDeniedForever(permissions: List<String>?) {
            val listener = permissionListener
            listener?.onPermissionFailureWithAskNeverAgain(permissions)
        }
    }


    /**
     * True when host is null. With a fragment, false only if host is that fragment or its
     * activity; otherwise false only if host is the stored activity. Identity is compared, not
     * equals; for example, a Fragment-built helper given the fragment's activity returns false.
     */
    fun isDifferentHost(host: Any?): Boolean {
        return if (host == null) {
            true
        } else if (fragment != null) {
            fragment !== host && fragment?.activity !== host
        } else activity !== host
    }

    /**
     * Always true for a Fragment-built helper, because activity is never set there. Otherwise it
     * is true once the activity is destroyed or when host's class simple name differs.
     */
    fun isStale(host: Any?): Boolean {
        return if (activity == null || activity!!.isDestroyed) {
            true
        } else isDifferentClass(activity, host)
    }

    /**
     * Compares simple names only, so two classes named MainActivity in different packages count as
     * the same. Either side being null counts as different.
     */
    fun isDifferentClass(expectedClass: Any?, actual: Any?): Boolean {
        return actual == null || expectedClass == null || !TextUtils.equals(
            expectedClass.javaClass.simpleName,
            actual.javaClass.simpleName
        )
    }

    /**
     * Returns false whenever no presenter was created, without asking the system.
     */
    fun hasPermission(permission: String?): Boolean {
        val checker = checker
        return checker != null && checker.checkPermission(permission)
    }

    /**
     * Logs the same warning for every throwable, whatever its type, and does not rethrow.
     */
    class ResponseErrorLogger : ResponseErrorListener {
        override fun handleResponseError(context: Context, t: Throwable) {
            if (t !is UnknownHostException && t !is SocketTimeoutException) {

            }
            Log.w("PermissionHelpers", "Error handle")
        }
    }
}
