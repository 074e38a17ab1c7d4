/*
 * Reports a weather list click through BxXtStatistic.onClick, with a fixed event code and page and
 * the given content; no position is set.
 */
package com.component.statistic.helper

import com.component.statistic.base.BxXtStatistic
import com.component.statistic.bean.BxXtEventBean

/**
 * @des 天气榜单埋点
 */
object BxWeatherListStatisticHelper {
    @JvmStatic
    fun weatherlistClick(content: String?) {
        val bean = BxXtEventBean()
        bean.eventCode = "weatherlist_click"
        bean.pageId = "weatherlist_page"
        bean.elementContent = content
        BxXtStatistic.onClick(bean)
    }
}
