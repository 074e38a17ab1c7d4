package com.component.statistic.constant

/**
 * @des 统计常量
 */
object BxXtConstant {
    /**
     * 当前统计页面id
     */
    @JvmField
    var sPageId: String? = null
}
