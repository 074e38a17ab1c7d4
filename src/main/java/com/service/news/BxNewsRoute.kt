/*
 * Holds one constant route path string for the news feed service.
 */
package com.service.news

object BxNewsRoute {
    /**
     * 信息流模块对外提供的服务能力。
     */
    const val News_SERVER_PATH = "/news/news"
}
