/*
 * Reports a click on the desk permission guide through BxXtStatistic.onClick. It sends the clicked
 * content and its position under a fixed event code and page.
 */
package com.component.statistic.helper

import com.component.statistic.base.BxXtStatistic
import com.component.statistic.bean.BxXtEventBean

/**
 * @des 桌面（悬浮窗权限引导）埋点
 */
object BxXtDeskStatisticHelper {
    @JvmStatic
    fun permissionClick(content: String?, position: String?) {
        val bean = BxXtEventBean()
        bean.eventCode = "permission_click"
        bean.pageId = "desk_permission_page"
        bean.elementContent = content
        bean.elementPosition = position
        BxXtStatistic.onClick(bean)
    }
}
