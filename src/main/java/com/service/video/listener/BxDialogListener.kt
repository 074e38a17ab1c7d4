/*
 * Single-method listener; implementers must supply onDismiss, which takes no arguments.
 */
package com.service.video.listener

/**
 * 弹窗关闭监听。
 */
interface BxDialogListener {
    fun onDismiss()
}
