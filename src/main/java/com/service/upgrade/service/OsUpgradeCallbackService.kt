/*
 * ARouter contract of four nullable URL getters; callers must handle a null address.
 */
package com.service.upgrade.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 升级服务所需的地址，由主模块提供。
 */
interface OsUpgradeCallbackService : IProvider {
    fun getRequestTokenURL(): String?
    fun getUpgradeURL(): String?
    fun getLastVersionUrl(): String?
    fun getTokenUrl(): String?
}
