/*
 * Two-event listener with no default bodies, so implementers must handle both.
 */
package com.service.upgrade.listener

/**
 * 升级弹窗的展示结果。
 */
interface OsShowNewDialogCallback {
    fun onShowNew()
    fun onDialogNotShowOrDismiss()
}
