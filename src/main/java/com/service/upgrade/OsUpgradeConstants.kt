/*
 * Groups upgrade string keys as companion constants, and each value equals its own name.
 */
package com.service.upgrade

/**
 * des:常量
 */
interface OsUpgradeConstants {
    /**
     * Companion constants are read as OsUpgradeConstants.FRONT_DOWNLOAD, with no instance needed.
     */
    companion object {
        /** 前台下载 */
        const val FRONT_DOWNLOAD = "FRONT_DOWNLOAD"

        /** 静默下载 */
        const val SILENT_DOWNLOAD = "SILENT_DOWNLOAD"

        /** 上次提示键 */
        const val LAST_HINT_X_KEY = "LAST_HINT_X_KEY"
    }
}
