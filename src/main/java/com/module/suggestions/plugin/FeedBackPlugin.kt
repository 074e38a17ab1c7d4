/*
 * Forwards building the feedback view, opening the feedback screen and photo results to the
 * ObnoLorMainService that ARouter provides. The service is fetched again on every call. When
 * ARouter gives null, each call does nothing and getFeedbackView returns null.
 */
package com.module.suggestions.plugin

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.service.main.ObnoLorMainService

object FeedBackPlugin {

    private fun getService(): ObnoLorMainService? {
        return ARouter.getInstance().navigation(ObnoLorMainService::class.java)
    }

    public fun getFeedbackView(activity: FragmentActivity): ViewGroup? {
        return getService()?.getFeedBackView(activity)
    }

    public fun gotoFeedbackActivity(context: Context, parentId: Int) {
        getService()?.startFeedbackActivity(context, parentId)
    }

    public fun taskPhotoResult(requestCode: Int, resultCode: Int) {
        getService()?.taskPhotoResult(requestCode, resultCode)
    }
}
