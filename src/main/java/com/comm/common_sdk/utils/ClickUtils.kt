package com.comm.common_sdk.utils

/**
 * Both checks share one timestamp, so an accepted click in either starts the window for both.
 */
object ClickUtils {

    /**
     * Click interval in millisecond.
     */
    private const val CLICK_INTERVAL_MS = 300

    /**
     * Last click time in millisecond.
     */
    private var sLastClickTimeMs: Long = 0

    /**
     * Return if this click follows the last one too quickly.
     *
     * @return `true`: Yes<br></br>`false`: No
     */
    @JvmStatic
    val isFastClick: Boolean
        get() {
            val curClickTimeMs = System.currentTimeMillis()
            // A blocked click leaves the timestamp unchanged: accepted at 1000, a tap at 1200 is
            // blocked, and one at 1301 passes.
            if (curClickTimeMs - sLastClickTimeMs > 300 || curClickTimeMs < sLastClickTimeMs) {
                sLastClickTimeMs = curClickTimeMs
                return false
            }
            return true
        }

    @JvmStatic
    fun isFastClick(interval: Long): Boolean {
        val curClickTimeMs = System.currentTimeMillis()
        if (curClickTimeMs - sLastClickTimeMs > interval || curClickTimeMs < sLastClickTimeMs) {
            sLastClickTimeMs = curClickTimeMs
            return false
        }
        return true
    }
}
