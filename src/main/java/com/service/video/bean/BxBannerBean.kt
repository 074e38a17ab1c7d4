/*
 * Gson-mapped video banner data, where iconUrl reads the JSON key icon and each field stays null
 * when its key is absent.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

/**
 * 视频banner的数据结构
 */
class BxBannerBean {
    /**
     * title : 早、中、晚三个时间段的热门天气视频，带你了解全国大型天气实况，关注天气动向。
     */
    @SerializedName("icon")
    var iconUrl: String? = null

    /**文件的唯一性标识*/
    @SerializedName("timestamp")
    var timestamp: Long? = null

    @SerializedName("title")
    var title: String? = null
}
