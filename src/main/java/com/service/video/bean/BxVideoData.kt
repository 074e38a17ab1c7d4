/*
 * Gson-mapped top-level video payload with three optional sections: weather videos, a banner and
 * agriculture videos. Each stays null when its key is absent.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

/**视频相关数据*/
class BxVideoData {
    @SerializedName("weatherVideo")
    var weatherVideo: BxVideoWeatherBean? = null

    @SerializedName("banner")
    var banner: BxBannerBean? = null

    @SerializedName("agriculture")
    var agriculture: BxVideoAgBean? = null
}
