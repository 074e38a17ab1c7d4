/*
 * Carries a dialog's internal events: button and link clicks, the permissions granted, and the
 * overlay permission state found on return from settings.
 */
package com.jalriria.component.regular.listener

import android.view.View

/**
 * 弹窗内部事件，由 OsDialogHelper 转给 OsDialogCallback。
 */
interface OsDialogListener {
    fun onSuspendWindowStatus(isOpen: Boolean)
    fun onPermissionStatus(permissions: MutableList<String>?)
    fun onCancelClick(v: View?)
    fun onOkClick(v: View?)
    fun onPolicyClick()
    fun onProtocalClick()
}
