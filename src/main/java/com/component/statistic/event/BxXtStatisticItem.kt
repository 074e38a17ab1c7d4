/*
 * Fixed click events for the typhoon page controls, passed whole to
 * BxXtStatisticHelper.clickEvent. All four share one event code and page and differ only in
 * content.
 */
package com.component.statistic.event

/**
 * @des 固定的点击埋点：事件标识、页面、控件内容
 */
enum class BxXtStatisticItem(
    @JvmField val eventCode: String,
    @JvmField val pageId: String,
    @JvmField val elementContent: String
) {
    TYPHOON_LOCATION("typhoon_click", "typhoon_page", "定位"),
    TYPHOON_REFRESH("typhoon_click", "typhoon_page", "刷新"),
    TYPHOON_PLUS("typhoon_click", "typhoon_page", "放大"),
    TYPHOON_MINUS("typhoon_click", "typhoon_page", "缩小");
}
