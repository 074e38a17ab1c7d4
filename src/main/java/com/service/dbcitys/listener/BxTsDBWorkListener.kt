package com.service.dbcitys.listener

/**
 *  意 图: 数据库任务监听
 */
interface BxTsDBWorkListener {
    /**
     * Takes no arguments and returns nothing, so any result must be passed some other way.
     */
    fun optionWork()
}
