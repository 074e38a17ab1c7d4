/*
 * Upgrade statistics record; every field is a nullable string, even numeric ones such as
 * updateType.
 */
package com.jalriria.upgrade.bean

/**
 * 升级统计：版本号、升级类型（1 强制，2 普通）、下载网络环境、提醒周期。
 */
class OsUpdateStatisticBean {
    var versionCode: String? = null
    var updateType: String? = null
    var downloadEnvironment: String? = null
    var cycle: String? = null
    var againCycle: String? = null
}
