/*
 * Java-callable static hooks for the upgrade flow. Each takes a nullable OsShowNewCallback with
 * one kind of event: progress as current and total longs, a new-version info entity, a failure
 * reason code with message, a force flag with title and message, or plain messages.
 */
package upgrade2

import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback

object UpgradeCallbacks {

    @JvmStatic
    fun notifyProgress(callback: OsShowNewCallback?, current: Long, total: Long) {
    }

    @JvmStatic
    fun notifyNewVersion(
        callback: OsShowNewCallback?,
        info: OsUpgradeShowInfoEntity?
    ) {
    }

    @JvmStatic
    fun notifyFailure(callback: OsShowNewCallback?, reason: Int, message: String?) {
    }

    @JvmStatic
    fun notifyForceUpdate(callback: OsShowNewCallback?, force: Boolean, title: String?, message: String?) {
    }

    @JvmStatic
    fun notifyMessage(callback: OsShowNewCallback?, message: String?) {
    }

    @JvmStatic
    fun notifyInfo(callback: OsShowNewCallback?, title: String?, message: String?) {
    }
}
