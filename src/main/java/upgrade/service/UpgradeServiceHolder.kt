/*
 * Looks up OsUpgradeCallbackService through ARouter on first use, caches it, and exposes its token
 * and upgrade URLs as static properties.
 */
package upgrade.service

import com.alibaba.android.arouter.launcher.ARouter
import com.service.upgrade.service.OsUpgradeCallbackService

class UpgradeServiceHolder {
    companion object {

        private var upgradeService: OsUpgradeCallbackService? = null

        /**
         * If ARouter returns null, this throws and leaves the cache null, so the next access
         * repeats the lookup.
         */
        val service: OsUpgradeCallbackService
            get() {
                if (upgradeService == null) {
                    upgradeService = ARouter.getInstance()
                        .navigation(OsUpgradeCallbackService::class.java)
                }
                return upgradeService!!
            }

        @JvmStatic
        val requestTokenUrl: String
            get() = service.getRequestTokenURL()!!

        @JvmStatic
        val upgradeUrl: String
            get() = service.getUpgradeURL()!!
    }
}
