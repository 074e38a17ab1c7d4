/*
 * Event describing a jump to a home tab. Each constructor sets only some of the fields. The rest
 * keep their defaults: playType 0, videoAutoPlay false and the strings null.
 */
package com.comm.common_res.entity.event

import com.component.statistic.event.BxXtMainTabItem

/**
 * description：首页跳转
 */
class XwHomeTabEvent {
    /**
     * JvmField makes each property a plain public field for Java callers, with no getter or
     * setter.
     */
    @JvmField
    var tabItem: BxXtMainTabItem? = null

    @JvmField
    var playType = 0

    @JvmField
    var source: String? = null

    @JvmField
    var videoPublishDate: String? = null

    @JvmField
    var videoId: String? = null

    //是否需要立即自动播放
    @JvmField
    var videoAutoPlay = false

    constructor(tabIndex: BxXtMainTabItem) {
        tabItem = tabIndex
    }

    constructor(tabIndex: BxXtMainTabItem, playType: Int) {
        tabItem = tabIndex
        this.playType = playType
    }

    /**
     * This is the only constructor that sets source, and the only one besides the previous that
     * sets playType.
     */
    constructor(tabIndex: BxXtMainTabItem, playType: Int, source: String?) {
        tabItem = tabIndex
        this.playType = playType
        this.source = source
    }

    /**
     * This is the only constructor that accepts a null tabItem, and it leaves playType 0 and
     * source null.
     */
    constructor(
        tabItem: BxXtMainTabItem?,
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        this.tabItem = tabItem
        this.videoPublishDate = videoPublishDate
        this.videoId = videoId
        this.videoAutoPlay = videoAutoPlay
    }

}
