package com.service.upgrade.bean

/**
 * 升级弹窗展示信息：新版本名、当前版本名、更新说明和弹窗类型（见 OsUpgradeDialogShowType）。
 */
class OsUpgradeShowInfoEntity(
    var newVersionName: String? = null,
    var currentVersionName: String? = null,
    var changeDesc: String? = null,
    var dialogType: Int = 0
)
