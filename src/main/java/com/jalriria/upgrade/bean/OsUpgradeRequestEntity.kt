/*
 * Request body with four nullable string fields, all null until set.
 */
package com.jalriria.upgrade.bean

/**
 * 检查新版本的请求体。
 */
class OsUpgradeRequestEntity {
    var appId: String? = null
    var versionCode: String? = null
    var versionName: String? = null
    var channel: String? = null
}
