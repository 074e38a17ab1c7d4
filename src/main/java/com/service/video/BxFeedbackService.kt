/*
 * ARouter provider for feedback, showing either a feedback dialog or a permission dialog.
 */
package com.service.video

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.service.video.listener.BxDialogListener

/**
 * 意见反馈提供方法
 */
interface BxFeedbackService : IProvider {
    /**
     * dialogListener defaults to null, so callers may leave it out.
     */
    fun showFeedbackDialog(context: Context, dialogListener: BxDialogListener? = null)
    fun showPermissionDialog(activity: FragmentActivity?)
}
