/*
 * Gson-mapped agriculture video section: a title plus batches of videos.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

/**视频的农业视频相关数据*/
class BxVideoAgBean {
    @SerializedName("content")
    var content: List<BxContentEntity>? = null

    @SerializedName("title")
    var title: String? = null
}
