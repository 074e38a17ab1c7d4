package permission2

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import privacy.BxPrivacyPresenter

/**
 * Requests the permissions that are not granted yet and reports one outcome: all granted, some
 * denied, or some denied for good ("don't ask again" - these win over plain denials). A failure
 * to ask goes to the error handler.
 */
object PermissionRequester {

    interface PermissionResultCallback {
        fun onGranted()

        fun onDenied(permissions: List<String>?)

        fun onDeniedForever(permissions: List<String>?)
    }

    fun request(
        callback: PermissionResultCallback,
        checker: BxPrivacyPresenter,
        errorHandler: RxErrorHandler,
        vararg permissions: String
    ) {
        val needed = permissions.filter { !checker.checkPermission(it) }
        if (needed.isEmpty()) {
            callback.onGranted()
            return
        }
        try {
            checker.requestPermissions(needed.toTypedArray()) { _, denied, deniedForever ->
                when {
                    deniedForever.isNotEmpty() -> callback.onDeniedForever(deniedForever)
                    denied.isNotEmpty() -> callback.onDenied(denied)
                    else -> callback.onGranted()
                }
            }
        } catch (e: Exception) {
            errorHandler.handlerFactory.handleError(e)
        }
    }
}
