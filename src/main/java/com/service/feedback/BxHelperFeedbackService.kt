/*
 * Declares the helper-feedback operations as an ARouter IProvider: opening the feedback pages,
 * requesting reply results and building the reply dialog.
 */
package com.service.feedback

import android.content.Context
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import feedbackreply.DismissListener

interface BxHelperFeedbackService : IProvider {

    fun turnToHelperFeedbackPage(context: Context)

    fun turnToFeedbackDetail(context: Context,id: Int)

    fun requestFeedbackReplyResult(context: Context)

    /**
     * The result is nullable, so callers must handle null.
     */
    fun getFeedbackReplyDialog(context: Context,callback:DismissListener): ViewGroup?

    fun canShowFeedbackReplyDialog() : Boolean
}
