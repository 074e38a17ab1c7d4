package com.obnolor.shida.main.modules.oss

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.ossservice.service.OssServerDelegate

/**
 * The main module's access to the OSS tool: set-up at start and the checks for new voice and
 * background files. Each call forwards to the OssServerDelegate provided through ARouter; a missing
 * delegate fails at the first call, which BxApplicationHelper catches.
 */
object BxOssService {
    /**
     * App code and environment handed to the OSS tool; the same code the upgrade set-up uses.
     */
    private const val APP_CODE = "1120"
    private const val OSS_ENV = 1

    private val ossServerDelegate: OssServerDelegate by lazy {
        ARouter.getInstance().navigation(OssServerDelegate::class.java)
    }

    fun initOss(application: Application) {
        ossServerDelegate.initOss(application, APP_CODE, OSS_ENV, false)
    }

    fun checkUpdateVoiceFiles(context: Context) {
        ossServerDelegate.checkUpdateOrDownloadVoiceFiles(context)
    }

    fun checkUpdateBackGroundFiles(context: Context) {
        ossServerDelegate.checkUpdateOrDownloadBackGroundFiles(context, "")
    }
}
