package com.jalriria.component.osstool

/**
 * osstool 组件开关。
 */
object OsConstant {
    /** 开发模式：输出更多日志 */
    @JvmField
    var isDev: Boolean = false
}
