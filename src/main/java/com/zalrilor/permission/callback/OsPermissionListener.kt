/*
 * Receives a permission request's result: granted, denied, or denied permanently.
 */
package com.zalrilor.permission.callback

interface OsPermissionListener {

    fun onPermissionSuccess()

    fun onPermissionFailure(permissions: List<String?>?)

    fun onPermissionFailureWithAskNeverAgain(permissions: List<String?>?)

}
