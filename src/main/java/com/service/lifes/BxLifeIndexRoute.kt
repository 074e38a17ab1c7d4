/*
 * Holds one constant route path string for the life-index service.
 */
package com.service.lifes

object BxLifeIndexRoute {
    /**
     * 生活指数模块对外提供的服务能力。
     */
    const val LIFE_SERVER_PATH = "/life/server"
}
