/*
 * Video feedback service registered with ARouter at the path /feedback/video, so callers look it
 * up by that path instead of constructing it. It shows the feedback dialog or a permission prompt,
 * and its init does nothing.
 */
package com.obnolor.shida.tq.main.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.tq.helper.PermissionDialogHelper
import com.obnolor.shida.tq.main.view.BxVideoFeedbackDialog
import com.service.video.BxFeedbackService
import com.service.video.listener.BxDialogListener

@Route(path = "/feedback/video")
class BxFeedbackServiceImpl : BxFeedbackService {
    override fun init(context: Context?) {
    }

    override fun showFeedbackDialog(context: Context, dialogListener: BxDialogListener?) {
        // Builds and shows a new dialog on every call and passes the listener through.
        val dialog = BxVideoFeedbackDialog(context, dialogListener)
        dialog.show()
    }

    override fun showPermissionDialog(activity: FragmentActivity?) {
        PermissionDialogHelper.getInstance()
            .showDailyRefusePrompt(activity, null)

    }

}
