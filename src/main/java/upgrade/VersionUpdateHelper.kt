/*
 * Drives the app-upgrade flow from stored upgrade configuration: it shows an info prompt or
 * handles download state, picks a download mode, and launches APK installation. Every decision
 * reads the UpgradeConfigManager singleton, and every action goes through UpgradeManager with safe
 * calls, so a null manager skips the action. handleUpdateState branches on the downloaded, forced,
 * Wi-Fi-only and background-hint flags, and several branches end in restartDownload.
 * restartDownload stores an upgrade type that handleNetworkState reads back to choose a silent or
 * foreground download. Prompt status and timestamps are kept in PreferenceStore, and installation
 * starts a VIEW intent built by getInstallIntent.
 */
package upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import com.jalriria.upgrade.bean.OsShowInfoEntity
import config.UpgradeConfigManager
import app.upgrade.UpgradeConstants
import upgrade.core.UpgradeManager
import utils.AppUtils
import utils.DeviceUtils2
import utils.LogUtil
import utils.NetworkUtils
import util.PreferenceStore

import java.io.File

/**
 * 版本更新帮助类
 */
class VersionUpdateHelper {
    companion object {
        /**
         * Volatile so the double-checked lock below sees a fully constructed instance written by
         * another thread.
         */
        @Volatile
        private var instance: VersionUpdateHelper? = null

        /**
         * 获取单例实例
         */
        @JvmStatic
        fun getInstance(): VersionUpdateHelper {
            // The outer null test skips locking once the instance exists, and the inner test stops
            // two threads that both passed the outer test from each creating one.
            try {
                if (instance == null) {
                    synchronized(VersionUpdateHelper::class.java) {
                        if (instance == null) {
                            instance = VersionUpdateHelper()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return instance!!
        }
    }


    /**
     * 判断更新类型是显示信息还是显示下载状态
     */
    fun checkUpdateDisplay(activity: Context?) {
        // 如果是显示信息
        when {
            // The info prompt takes priority, and the download-state flow runs only when the
            // config says not to show info.
            UpgradeConfigManager.getInstance().shouldShowInfo() -> {
                // 显示信息弹窗
                showUpdateInfo(activity)
            }
            else -> { // 下载更新
                handleUpdateState(activity)
            }
        }
    }

    fun resetUpdateState(context: Context?) {// 如果正常下载
        // Starts the upgrade and requests a silent download at once, consulting neither network
        // type nor upgrade type, unlike restartDownload.
        UpgradeManager.getInstance()?.onUpgradeStart()
        // 直接静默下载，不显示信息
        UpgradeManager.getInstance()?.downloadApk(UpgradeConstants.silentDownloadKey)
    }

    /**
     * 处理网络状态变化
     *
     * @param context     context
     * @param networkType networkType
     */
    fun handleNetworkState(context: Context?, networkType: Int) {
        // Type 0 only logs, so no upgrade type can start a download while there is no network.
        if (networkType == 0) {// 当前没有网络
            LogUtil.logger.info("VersionUpdateHelper", "VersionUpdateHelper->没有网络")
        } else {
            var netWorkName: String? = null
            // Types 1, 2 and 3 each log a label; any other non-zero type logs nothing but still
            // reaches the download rule below.
            when (networkType) {
                1 -> {// 当前是wifi网络
                    netWorkName = "VersionUpdateHelper->有网络->WIFI"
                    LogUtil.logger.info("VersionUpdateHelper", netWorkName)
                }
                2 -> {// 当前是移动网络
                    netWorkName = "VersionUpdateHelper->有网络->移动G网"
                    LogUtil.logger.info("VersionUpdateHelper", netWorkName)
                }
                3 -> {// 当前是未知网络
                    netWorkName = "VersionUpdateHelper->有网络->未知网络"
                    LogUtil.logger.info("VersionUpdateHelper", netWorkName)
                }
                else -> {

                }
            }

            // The stored upgrade type selects the rule. Example: type 2 on network 2 downloads
            // nothing, and type 1 on network 3 downloads nothing because only 1 and 2 match. Type
            // 11 downloads in the foreground on any non-zero network.
            when (UpgradeConfigManager.getInstance().getUpgradeType()) {
                // wifi和移动网络下均下载
                1 -> {
                    // 当前是wifi网络
                    if (networkType == 1) {
                        UpgradeManager.getInstance()?.downloadApk(UpgradeConstants.silentDownloadKey)
                    } else if (networkType == 2) { // 移动网络
                        UpgradeManager.getInstance()?.downloadApk(UpgradeConstants.silentDownloadKey)
                    }
                }

                // 仅wifi下载
                2 -> {
                    // 当前是wifi网络
                    if (networkType == 1) {
                        UpgradeManager.getInstance()?.downloadApk(UpgradeConstants.silentDownloadKey)
                    }
                }

                // 前台下载
                11 -> {
                    UpgradeManager.getInstance()?.downloadApk(UpgradeConstants.frontDownloadKey)
                }

                // 仅wifi下静默下载
                3 -> {
                    if (networkType == 1) {
                        UpgradeManager.getInstance()?.downloadApk(UpgradeConstants.silentDownloadKey)
                    }
                }

                else -> {

                }
            }

        }
    }

    /**
     * 记录提示时间及状态
     */
    fun recordFailedDownload(activity: Context?) {
        // 记录当前时间
        PreferenceStore.putLong(UpgradeConstants.hintTimeKey, System.currentTimeMillis())
        // Shares checkHintTimeKey with saveHintRecord, so whichever of the two runs last decides
        // the stored status.
        PreferenceStore.putInt(UpgradeConstants.checkHintTimeKey, UpgradeConstants.statusPending)
    }

    /**
     * 记录当前时间及已记录状态
     */
    fun saveHintRecord() {
        // Writes a different time key than recordFailedDownload, so the hint time and the record
        // time are stored separately.
        PreferenceStore.putLong(UpgradeConstants.recordTimeKey, System.currentTimeMillis())
        PreferenceStore.putInt(UpgradeConstants.checkHintTimeKey, UpgradeConstants.statusRecorded)
    }


    /**
     * 更新状态处理
     */
    fun handleUpdateState(activity: Context?) {
        // An already downloaded package skips all network rules and goes straight to a prompt:
        // display type 11 if forced, 12 otherwise.
        if (UpgradeConfigManager.getInstance().isDownloaded()) { // 下载完毕
            // 检测到最新版本
            var osShowInfoEntity: OsShowInfoEntity? = null

            if (UpgradeConfigManager.getInstance().isForceUpdate()) {// 强制更新
                osShowInfoEntity = OsShowInfoEntity(
                        UpgradeConfigManager.getInstance().getUpgradeData()
                                ?.getNewVersionName(),
                        DeviceUtils2.currentVersionName(),
                        UpgradeConfigManager.getInstance().getUpgradeData()
                                ?.getChangeDesc(),
                        11
                )

                UpgradeManager.getInstance()?.onNormalUpgrade(osShowInfoEntity)
            } else {
                osShowInfoEntity = OsShowInfoEntity(
                        UpgradeConfigManager.getInstance().getUpgradeData()
                                ?.getNewVersionName(),
                        DeviceUtils2.currentVersionName(),
                        UpgradeConfigManager.getInstance().getUpgradeData()
                                ?.getChangeDesc(),
                        12
                )
                UpgradeManager.getInstance()?.onNormalUpgrade(osShowInfoEntity)
            }
        } else { // 如果下载更新且非强制更新的情况下，判断是否wifi下载

            // Runs before any branch below, so it fires for forced and non-forced updates alike.
            UpgradeManager.getInstance()?.onUpdateReady()

            if (UpgradeConfigManager.getInstance().isForceUpdate()) {// 强制更新
                // Forced updates never reach the Wi-Fi rules; they either continue an ongoing
                // download or show a prompt.
                showDownloadState()
            } else {
                // 如果只wifi下载，判断是否在下载中，没有下载且有wifi时直接下载
                if (null != UpgradeConfigManager.getInstance().getUpgradeData() && 1 == UpgradeConfigManager.getInstance().getUpgradeData()!!.isOnlyWifi()) {
                    if (null != UpgradeConfigManager.getInstance().getUpgradeData() && 1 == UpgradeConfigManager.getInstance().getUpgradeData()!!.getBackDownloadHint()) {
                        // Already downloading: hint count 3 and upgrade type 3, so the download is
                        // requested again silently, and only if the current network is Wi-Fi.
                        if (UpgradeConfigManager.getInstance().isDownloading()) {
                            UpgradeConstants.hintCount = 3
                            restartDownload(activity, 3)
                        } else {
                            // Not downloading: on Wi-Fi it downloads silently now; otherwise it
                            // saves state and shows a prompt with display type 2 instead of
                            // downloading.
                            if (1 == NetworkUtils.networkType(activity)) { //  wifi网络
                                UpgradeConstants.hintCount = 2 // 有WiFi
                                // 如果正常下载
                                resetUpdateState(activity)
                            } else {
                                val osShowInfoEntity = OsShowInfoEntity(UpgradeConfigManager.getInstance().getUpgradeData()?.newVersionName, DeviceUtils2.currentVersionName(), UpgradeConfigManager.getInstance().getUpgradeData()?.getChangeDesc(), 2)
                                UpgradeManager.getInstance()?.saveUpdateState()
                                UpgradeManager.getInstance()?.onNormalUpgrade(osShowInfoEntity)
                            }
                        }
                    } else {
                        // Wi-Fi-only without the background hint: upgrade type 2, so
                        // handleNetworkState downloads only on Wi-Fi.
                        UpgradeConstants.hintCount = 1
                        // 下载更新步骤
                        restartDownload(activity, 2)
                    }

                } else {
                    // Not Wi-Fi-only: upgrade type 1, so a download starts on Wi-Fi or mobile but
                    // not on an unknown network.
                    UpgradeConstants.hintCount = 1
                    // 下载更新步骤
                    restartDownload(activity, 1)
                }
            }
        }
    }


    /**
     * 显示更新信息弹窗
     */
    fun showUpdateInfo(activity: Context?) {

        // 更新类型
        var updateType: Int = 0
        // 是否强制更新
        val isForceUpdate = UpgradeConfigManager.getInstance().isForceUpdate()
        // Display type 3 if forced and 4 otherwise; the initial 0 is always replaced.
        if (isForceUpdate) {
            updateType = 3
        } else {
            updateType = 4
        }
        // 检测到最新版本
        val osShowInfoEntity = OsShowInfoEntity(
            UpgradeConfigManager.getInstance().getUpgradeData()
                ?.getNewVersionName(),
            DeviceUtils2.currentVersionName(),
            UpgradeConfigManager.getInstance().getUpgradeData()?.getChangeDesc(),
            updateType
        )
        UpgradeManager.getInstance()?.onNormalUpgrade(osShowInfoEntity)
    }


    /**
     * 重新下载更新
     */
    fun restartDownload(context: Context?, downloadType: Int) {
        // setUpgradeType must run before handleNetworkState, which reads the type back to pick its
        // rule, so downloadType should be a value that rule matches, such as 1, 2, 3 or 11.
        UpgradeManager.getInstance()?.onUpgradeStart()
        UpgradeConfigManager.getInstance().setUpgradeType(downloadType)
        // 判断实际网络是否符合规则
        handleNetworkState(context, NetworkUtils.networkType(context))
    }


    /**
     * 更新下载中时更新状态
     *
     */
    // 更新下载状态实时信息提示
    fun showDownloadState() {
        // An ongoing download only triggers onUpgradeStart; otherwise state is saved before a
        // prompt with display type 1 is shown.
        val isDownloading = UpgradeConfigManager.getInstance().isDownloading()
        // 是否正在下载
        if (isDownloading) {
            UpgradeManager.getInstance()?.onUpgradeStart()
        } else {
            // 检测到最新版本
            val osShowInfoEntity = OsShowInfoEntity(
                    UpgradeConfigManager.getInstance().getUpgradeData()
                            ?.getNewVersionName(),
                    DeviceUtils2.currentVersionName(),
                    UpgradeConfigManager.getInstance().getUpgradeData()
                            ?.getChangeDesc(),
                    1
            )
            UpgradeManager.getInstance()?.saveUpdateState()
            UpgradeManager.getInstance()?.onNormalUpgrade(osShowInfoEntity)

        }
    }

    /**
     * apk安装文件跳转安装
     *
     * @param filePath filePath
     */
    fun installApk(context: Context, filePath: String) {
        // Delegates to startInstall, which also stores a timestamp before launching.
        startInstall(context, filePath)
    }

    /**
     * 构建安装apk的Intent
     *
     * @param filePath filePath
     */
    fun getInstallIntent(context: Context?, filePath: String): Intent {
        LogUtil.logger.debug("VersionUpdateHelper", "开始执行安装: $filePath")
        val file = File(filePath)
        // 执行动作
        val installIntent = Intent(Intent.ACTION_VIEW)

        // 添加标记位
        installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // 设置Uri
        var apkUri: Uri? = null
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0, passing a file URI to another app throws, so a FileProvider
            // content URI is used with temporary read and write grants. Its authority, the package
            // name plus .fileprovider, must match a provider declared in the manifest, and context
            // must be non-null here because of the !!.
            LogUtil.logger.info("VersionUpdateHelper", "版本大于 N ，开始使用 fileProvider 进行安装")
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            apkUri = FileProvider.getUriForFile(context!!, (AppUtils.packageName(context) + ".fileprovider"), file)
        } else {
            LogUtil.logger.info("VersionUpdateHelper", "正常进行安装")
            // Before 7.0 a plain file URI is accepted, and a null context is tolerated on this
            // path.
            apkUri = Uri.fromFile(file)
        }

        // This MIME type is what routes the intent to the system package installer.
        installIntent.setDataAndType(
            apkUri,
            "application/vnd.android.package-archive"
        )
        return installIntent
    }

    /**
     * 安装应用的流程
     *
     * @param filePath filePath
     */
    fun startInstall(context: Context, filePath: String) {
        Log.d("VersionUpdateHelper", "install: $filePath")
        // 跳转之前预存更新时间戳
        PreferenceStore.putString("UPDATE_TS_KEY", (System.currentTimeMillis().toString() + ""))
        // 安装动作
        context.startActivity(getInstallIntent(context, filePath))
    }


    /**
     * 保留当前下载信息
     *
     * @param activity activity
     */
    fun retainVersionIfNeeded(activity: Context?): Boolean {
        // Marks the pair of current version name and new version code with the value 1. Example:
        // name 1.0.0 with code 5 gives key 1.0.0_5, and null upgrade data gives 1.0.0_null.
        PreferenceStore.putInt(UpgradeConfigManager.getInstance().getCurrentVersionName() + "_" + UpgradeConfigManager.getInstance().getUpgradeData()?.newVersionCode, 1)

        // With the safe call, null upgrade data compares unequal to 1, so it takes the else branch
        // and returns false.
        if (1 == UpgradeConfigManager.getInstance().getUpgradeData()?.isRetain()) {
            // 是否强制更新
            val isForceUpdate = UpgradeConfigManager.getInstance().isForceUpdate()
            // 更新类型
            var updateType: Int = 0
            if (isForceUpdate) {
                // Display type 5 if forced and 6 otherwise, and the retain description replaces
                // the change description that the other prompts use.
                updateType = 5
            } else {
                updateType = 6
            }
            // 检测到最新版本
            val osShowInfoEntity = OsShowInfoEntity(
                UpgradeConfigManager.getInstance().getUpgradeData()
                    ?.getNewVersionName(),
                DeviceUtils2.currentVersionName(),
                UpgradeConfigManager.getInstance().getUpgradeData()?.getRetainDesc(),
                updateType
            )
            UpgradeManager.getInstance()?.onNormalUpgrade(osShowInfoEntity)
            // True means a retain prompt was shown; false means only the hint time and pending
            // status were recorded.
            return true
        } else {// 记录提示时间及状态
            recordFailedDownload(activity)
            return false
        }
    }
}
