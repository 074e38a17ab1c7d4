/*
 * Single-method contract; callers must allow for a null Dialog.
 */
package com.service.videoplayer

import android.app.Dialog

/**
 * 由弹窗队列在轮到时调用，返回实际展示的弹窗（未展示返回 null）。
 */
interface OsDialogCallback {
    fun onDialogShow(): Dialog?
}
