package com.jalriria.osscore.constant

import android.content.Context

/**
 * OSS 组件的全局量。
 */
object OsConstants {
    /** 应用 Context，初始化下载管理器时设置 */
    @JvmField
    var mContext: Context? = null
}
