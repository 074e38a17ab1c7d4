/*
 * Declares a single callback that receives a possibly null BxVideoBean.
 */
package com.module.video.listener

import com.service.video.bean.BxVideoBean

interface BxClickCallback {
    fun updateVideo(videoBean: BxVideoBean?)
}
