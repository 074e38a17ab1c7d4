package com.service.news.listener

/**
 * Description:信息流监听数据回调
 */
interface BxOnScrollCallbackListener {
    /**
     * 滑动状态
     * @param newState 滑动状态
     */
    fun onScrollStateChanged(newState: Int)

    /**
     * Has an empty default body, so implementers may ignore more-tab clicks.
     */
    fun onClickTabForMore() {}
}
