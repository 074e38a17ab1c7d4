package com.jalriria.upgrade.bean

/**
 * 升级弹窗信息：新版本名、当前版本名、更新说明和弹窗类型。
 */
class OsShowInfoEntity(
    var newVersionName: String?,
    var currentVersionName: String?,
    var changeDesc: String?,
    var dialogType: Int
)
