/*
 * Gson-mapped nationwide weather video section, shaped like BxVideoAgBean: a title plus batches of
 * videos.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

/**视频的全国天气相关数据*/
class BxVideoWeatherBean {
    @SerializedName("content")
    var content: List<BxContentEntity>? = null

    @SerializedName("title")
    var title: String? = null
}
