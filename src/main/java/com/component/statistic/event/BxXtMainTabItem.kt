/*
 * Bottom-tab constants for BxXtStatisticHelper.tabClick, which reports elementContent when set and
 * elementName otherwise.
 */
package com.component.statistic.event

/**
 * @des 底部tab：elementName 是tab标题，pageId / elementContent 由切换tab的页面在上报前填入
 */
enum class BxXtMainTabItem(@JvmField val elementName: String, @JvmField val elementPosition: String) {
    HOME_TAB("天气", "0"),
    EVERY_TAB("15日天气", "1"),
    VOICE_TAB("语音播报", "2"),
    VIDEO_TAB("视频", "3"),
    AQI_TAB("空气质量", "4"),
    WEATHER_LIST_TAB("天气榜单", "5"),
    PERIPHERY_TAB("周边", "6"),
    JIE_QI_TAB("节气", "7"),
    OCEAN_TAB("海洋", "8"),
    FISHING_TAB("钓鱼", "9"),
    TRAVEL_TAB("旅游", "10"),
    SET_TAB("我的", "11");

    /**
     * Each constant is one shared object, so a value set here stays until it is overwritten and is
     * seen by every later report for that tab.
     */
    @JvmField
    var pageId: String? = null

    @JvmField
    var elementContent: String? = null
}
