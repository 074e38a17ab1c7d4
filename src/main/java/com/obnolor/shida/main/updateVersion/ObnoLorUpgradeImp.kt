/*
 * Wraps an upgrade service obtained through ARouter in a single process-wide instance, passing
 * set-up, button clicks, network-receiver registration and image uploads straight through to it.
 * Only checkUpgrade adds logic. It gives the service a listener that sends dialog display and
 * download progress to the UpgradeDialogHelper singleton. When the download succeeds, that
 * listener closes the progress dialog and changes the helper's dialog type. The two pieces of
 * shared state are the lazily resolved service and that helper.
 */
package com.obnolor.shida.main.updateVersion

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.service.upgrade.listener.OsShowNewDialogCallback
import com.service.upgrade.listener.OsUpgradeImageUploadCallback
import com.service.upgrade.service.OsUpgradeServiceDelegate
import java.io.File

class ObnoLorUpgradeImp private constructor() {

    /**
     * The service is looked up on the first call that needs it and then reused for every later
     * call on this instance.
     */
    private val pushServerDelegate by lazy {
        ARouter.getInstance().navigation(OsUpgradeServiceDelegate::class.java)
    }

    companion object {
        /**
         * SYNCHRONIZED lets only one instance be built even when threads race on first access, and
         * the private constructor makes this the only way to get one.
         */
        val INSTANCE: ObnoLorUpgradeImp by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED
        ) { ObnoLorUpgradeImp() }
    }

    fun initUpgrade(
        mContext: Context,
        appNameCode: String,
        channelName: String,
        isDebug: Boolean
    ) {
        // The one isDebug flag fills both of the service's boolean parameters.
        pushServerDelegate.initUpgrade(mContext, appNameCode, channelName, isDebug, isDebug)
    }

    fun onClickNextTimeManualCheckButton() {
        pushServerDelegate.onClickNextTimeManualCheckButton()
    }

    fun onClickFreeFlowUpdateButton() {
        pushServerDelegate.onClickFreeFlowUpdateButton()
    }

    fun onClickImmediatelyUpdateButton(frontDownload: String?) {
        pushServerDelegate.onClickImmediatelyUpdateButton(frontDownload)
    }

    fun onRefuseButton() {
        pushServerDelegate.onRefuseButton()
    }

    fun onCloseButton() {
        pushServerDelegate.onCloseButton()
    }

    fun registerNetChangeReceiver(mContext: Context) {
        pushServerDelegate.registerNetChangeReceiver(mContext)
    }

    fun unRegisterNetChangeReceiver(mContext: Context) {
        pushServerDelegate.unRegisterNetChangeReceiver(mContext)
    }

    fun checkUpgrade(
        activity: Activity,
        isUserManualCheck: Boolean,
        showNewDialogCallback: OsShowNewDialogCallback?
    ) {
        // Every forward to showNewDialogCallback uses a safe call, so passing null only drops
        // those notifications and leaves the check itself unaffected.
        pushServerDelegate.checkUpgrade(
            activity,
            isUserManualCheck,
            object : OsShowNewCallback {
                // Download failures and the statistics report below change nothing on screen here.
                override fun onFailed(errorCode: String?, message: String?) {
                }

                override fun onSuccess(filePath: String?) {
                    // The dialog is closed only while it is showing. If the download succeeds when
                    // no progress dialog is visible, the dialog type stays as it was.
                    val progressDialog = UpgradeDialogHelper.getInstance().getProgressDialog()
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                        UpgradeDialogHelper.getInstance().setDialogType(3)
                    }
                }

                override fun onStatitsData(
                    isUpdate: Boolean,
                    staticJson: String?,
                    updateSuccessTime: String?
                ) {
                }

                fun onStartDownloading() {

                }

                override fun onProgress(progress: Long, totalSize: Long) {
                    // Only the progress value reaches the helper, and totalSize is not passed on.
                    UpgradeDialogHelper.getInstance().showDownloadProgress(progress)
                }

                override fun onCheckUpgradeFail(errorCode: Int, message: String?) {}

                override fun onShowNew() {
                    showNewDialogCallback?.onShowNew()
                }

                override fun onDialogNotShowOrDismiss() {
                    showNewDialogCallback?.onDialogNotShowOrDismiss()
                }

                // The callback is set on the helper before dispatch, so it is already in place
                // when the dispatched dialog opens or closes. showInfoEntit may be null and is
                // passed through unchecked.
                override fun onShowDialog(showInfoEntit: OsUpgradeShowInfoEntity?) {
                    UpgradeDialogHelper.getInstance().setCallback(object : OsShowNewCallback {
                        override fun onShowNew() {
                            showNewDialogCallback?.onShowNew()
                        }

                        override fun onDialogNotShowOrDismiss() {
                            showNewDialogCallback?.onDialogNotShowOrDismiss()
                        }
                    })
                    UpgradeDialogHelper.getInstance().dispatchUpgrade(showInfoEntit)
                }
            })
    }

    fun onClickNextTimeButton(context: Context?): Boolean {
        // Gives back the service's boolean unchanged, and the context may be null.
        return pushServerDelegate.onClickNextTimeButton(context)
    }

    /**
     * Null files or a null callback are handed to the service as they are.
     */
    fun uploadImages(files: List<File>?, uploadCallback: OsUpgradeImageUploadCallback?) {
        pushServerDelegate.uploadImages(files, uploadCallback)
    }

}
