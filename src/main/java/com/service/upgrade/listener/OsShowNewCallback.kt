/*
 * Receiver for upgrade-check events. Every method has an empty default body, so an implementer
 * overrides only the events it needs.
 */
package com.service.upgrade.listener

import com.service.upgrade.bean.OsUpgradeShowInfoEntity

/**
 * 检查升级过程的回调，实现方只需覆写关心的事件。
 */
interface OsShowNewCallback {
    /** 有新版本 */
    fun onShowNew() {}

    /** 升级弹窗未展示或已关闭 */
    fun onDialogNotShowOrDismiss() {}

    fun onFailed(errorCode: String?, message: String?) {}

    /** 安装包下载完成 */
    fun onSuccess(filePath: String?) {}

    fun onStatitsData(isUpdate: Boolean, staticJson: String?, updateSuccessTime: String?) {}

    fun onProgress(progress: Long, totalSize: Long) {}

    /**
     * Unlike onFailed, gives the error code as an Int.
     */
    fun onCheckUpgradeFail(errorCode: Int, message: String?) {}

    /** 需要展示升级弹窗 */
    fun onShowDialog(showInfoEntity: OsUpgradeShowInfoEntity?) {}
}
