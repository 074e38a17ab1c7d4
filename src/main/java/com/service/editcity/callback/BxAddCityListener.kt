package com.service.editcity.callback

/**
 * 选择城市结束监听器
 */
interface BxAddCityListener {
    /**
     * 关闭当前页面
     */
    fun finishActivity()
}
