/*
 * Gson-mapped batch of videos: one publish date string plus its videos.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

/** 视频相关的entity  */
class BxContentEntity {
    /** 发布时间  */
    @SerializedName("publishBatchDate")
    var publishBatchDate: String? = null

    /**
     * Stays null when the JSON has no list key.
     */
    @SerializedName("list")
    var list: List<BxVideoBean>? = null
}
