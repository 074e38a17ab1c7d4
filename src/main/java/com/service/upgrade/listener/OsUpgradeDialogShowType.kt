/*
 * Holds the same names and integer values as OsDialogShowType, so a change to one of the two
 * leaves the other unchanged.
 */
package com.service.upgrade.listener

/**
 * des:弹窗类型
 */
interface OsUpgradeDialogShowType {
    companion object {
        /** 是否有APK否无APK立即升级*/
        const val HAS_APK_FREE_FLOW = 1
        const val NO_APK_IMMEDIATELY = 2

        /** 商店通道是否有APK否无APK强制升级*/
        const val HAS_APK_FORCE_UPGRADE = 3
        const val NO_APK_FORCE_UPGRADE = 4

        /** 下次提示是否有APK否无APK立即升级*/
        const val NEXT_RETAIN_FREE_FLOW = 5
        const val NEXT_RETAIN_IMMEDIATELY = 6

        /** 手动检查是否有APK否无APK立即升级*/
        const val MANUAL_CHECK_HAS_APK_FREE_FLOW = 11
        const val MANUAL_CHECK_NO_APK_IMMEDIATELY = 12
    }
}
