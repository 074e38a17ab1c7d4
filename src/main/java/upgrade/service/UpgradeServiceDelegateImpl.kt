package upgrade.service

import android.app.Activity
import android.content.Context
import app.upgrade.UpgradeConstants
import app.network2.NetworkRegisterHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.upgrade.bean.OsShowInfoEntity
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity
import com.jalriria.upgrade.oss.OsImageUploadCallback
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.upgrade.listener.OsShowNewCallback
import com.service.upgrade.listener.OsUpgradeImageUploadCallback
import com.service.upgrade.service.OsUpgradeServiceDelegate
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsToastUtils
import config.UpgradeConfigManager
import listeners.UpgradeListener
import upgrade.VersionUpdateHelper
import upgrade.core.UpgradeManager
import util.DownloadManager
import java.io.File

/**
 * The update service the app reaches through ARouter (OsUpgradeServiceDelegate): asks the
 * server for the newest version with the app's version code, shows the update dialog when it is
 * newer, downloads and installs the package at the user's word, and uploads pictures (feedback).
 * Events go back to the OsShowNewCallback of the last check.
 */
@Route(path = "/upgradeServer/service")
class UpgradeServiceDelegateImpl : OsUpgradeServiceDelegate {

    private var context: Context? = null
    private var appId: String? = null
    private var channel: String? = null
    private var callback: OsShowNewCallback? = null
    private var manualCheck = false

    private val listener = object : UpgradeListener {
        override fun onFailed(code: String?, message: String?) {
            callback?.onFailed(code, message)
            if (manualCheck) {
                TsToastUtils.setToastStrShortCenter(TIP_CHECK_FAILED)
            }
        }

        override fun onResult(hasNewVersion: Boolean) {
            if (hasNewVersion) {
                callback?.onShowNew()
            } else {
                if (manualCheck) {
                    TsToastUtils.setToastStrShortCenter(TIP_LATEST)
                }
                callback?.onDialogNotShowOrDismiss()
            }
        }

        override fun onError(code: Int, message: String?) {
            callback?.onCheckUpgradeFail(code, message)
        }

        override fun dismiss() {
            callback?.onDialogNotShowOrDismiss()
        }

        override fun showUpgrade(showInfoEntity: OsShowInfoEntity?) {
            if (showInfoEntity == null) {
                return
            }
            callback?.onShowDialog(
                OsUpgradeShowInfoEntity(
                    showInfoEntity.newVersionName,
                    showInfoEntity.currentVersionName,
                    showInfoEntity.changeDesc,
                    showInfoEntity.dialogType
                )
            )
        }

        override fun onUpdateReady() {
        }

        override fun onUpgradeStart() {
        }
    }

    private val downloadListener = object : DownloadManager.Listener {
        override fun onProgress(percent: Long, total: Long) {
            callback?.onProgress(percent, total)
        }

        /** The package is what startUpgradeService installs. */
        override fun onDownloaded(filePath: String?) {
            UpgradeConstants.responseJson = filePath ?: ""
            callback?.onSuccess(filePath)
        }

        override fun onFailed(message: String?) {
            callback?.onFailed("-1", message)
        }
    }

    /** Nothing to set up here: initUpgrade (or the first check) sets the manager up. */
    override fun init(context: Context?) {
    }

    override fun initUpgrade(context: Context, appNameCode: String, channelName: String, isDebug: Boolean, isLog: Boolean) {
        this.context = context.applicationContext
        appId = appNameCode
        channel = channelName
        UpgradeManager.getInstance()?.init(context, isDebug, false)
        UpgradeManager.getInstance()?.setListener(listener)
        DownloadManager.setListener(downloadListener)
    }

    /**
     * Sends the app's version code (and id, name, channel) to the server; a newer answer ends in
     * onShowDialog, an equal or older one in onDialogNotShowOrDismiss (and, when the user asked,
     * a "latest version" tip).
     */
    override fun checkUpgrade(activity: Activity, isUserManualCheck: Boolean, callback: OsShowNewCallback?) {
        this.callback = callback
        manualCheck = isUserManualCheck
        UpgradeConfigManager.getInstance().setManualCheck(isUserManualCheck)
        val manager = UpgradeManager.getInstance() ?: return
        if (context == null) {
            context = activity.applicationContext
            manager.init(activity, false, false)
        }
        manager.setListener(listener)
        DownloadManager.setListener(downloadListener)
        val request = OsUpgradeRequestEntity()
        request.appId = appId
        request.versionCode = TsAppInfoUtils.getVersionCode().toString()
        request.versionName = TsAppInfoUtils.getVersionName()
        request.channel = channel
        manager.checkUpgrade(request, false)
    }

    override fun onClickNextTimeManualCheckButton() {
        VersionUpdateHelper.getInstance().saveHintRecord()
    }

    /** Installs the downloaded package. */
    override fun onClickFreeFlowUpdateButton() {
        UpgradeManager.getInstance()?.startUpgradeService()
    }

    /** Downloads the package; frontDownload is FRONT_DOWNLOAD (progress shown) or SILENT_DOWNLOAD. */
    override fun onClickImmediatelyUpdateButton(frontDownload: String?) {
        UpgradeManager.getInstance()?.startUpgradeCheck(frontDownload)
    }

    override fun onRefuseButton() {
        VersionUpdateHelper.getInstance().saveHintRecord()
    }

    override fun onCloseButton() {
        VersionUpdateHelper.getInstance().saveHintRecord()
    }

    /** True when a second "are you sure" dialog was shown instead. */
    override fun onClickNextTimeButton(context: Context?): Boolean {
        return VersionUpdateHelper.getInstance().retainVersionIfNeeded(context)
    }

    override fun registerNetChangeReceiver(context: Context) {
        NetworkRegisterHelper.getInstance()?.register(context)
    }

    override fun unRegisterNetChangeReceiver(context: Context) {
        NetworkRegisterHelper.getInstance()?.unregister(context)
    }

    /** Uploads the pictures; callback gets one URL per file ("" for a failed one). */
    override fun uploadImages(files: List<File>?, callback: OsUpgradeImageUploadCallback?) {
        if (files.isNullOrEmpty()) {
            callback?.onComplete(emptyList())
            return
        }
        UpgradeManager.getInstance()?.uploadImages(files, object : OsImageUploadCallback {
            override fun onComplete(urls: List<String?>) {
                callback?.onComplete(urls)
            }
        })
    }

    companion object {
        const val TIP_LATEST = "当前已是最新版本"
        const val TIP_CHECK_FAILED = "检查更新失败，请稍后再试"
    }
}
