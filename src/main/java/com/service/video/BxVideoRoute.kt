/*
 * Holds one constant route path string for the video content service.
 */
package com.service.video

object BxVideoRoute {
    /**
     * 视频内容模块对外提供的服务能力。
     */
    const val PATH = "/video/service"
}
