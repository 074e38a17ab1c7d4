/*
 * Gson-mapped video item that combines server fields with client state and getters deriving
 * display text. The property value picks each branch: the agriculture value adds subTitle to
 * adDesc and returns it as ctlDesc, and 晚间, 午间 and 早间 set the three time-of-day flags, which are
 * false when property is null because TextUtils.equals accepts null. hasPreview, hasNext,
 * videoCoverId, selected and isAwait carry no SerializedName and start at fixed defaults.
 */
package com.service.video.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * 每个视频item相关的视频
 */
class BxVideoBean {
    /**
     * id : 3
     * title : 全国农业气象
     * mediaName : null
     * pageView : 0万
     * subTitle : qqq
     * property : 晚间
     * videoIcon : null
     * duration : 30
     */
    /*id*/
    @SerializedName("id")
    var id: String? = null

    /*视频标题*/
    @SerializedName("title")
    var title: String? = null

    /*视频说明*/
    @SerializedName("description")
    var description: String? = null

    /*视频封面*/
    @SerializedName("videoCover")
    var videoCover: String? = null

    /*发布时间*/
    @SerializedName("publishTime")
    var publishTime: String? = null

    /*视频url*/
    @SerializedName("videoUrl")
    var videoUrl: VideoUrlEntity? = null

    /*播放次数描述*/
    @SerializedName("pageView")
    var pageView: String? = null

    /*副标题*/
    @SerializedName("subTitle")
    var subTitle: String? = null

    /*时间段*/
    @SerializedName("property")
    var property: String? = null

    @SerializedName("videoIcon")
    var videoIcon: String? = null

    /*时长*/
    @SerializedName("duration")
    var duration: String? = null

    //--------------------自己的逻辑数据---------------------------
    /**
     * 上一条数据是否可以点击
     */
    var hasPreview = true

    /**
     * 下一条数据是否可以点击
     */
    var hasNext = true

    /**
     * 详情的播放按钮的说明
     *
     * @return 播放按钮说明
     */
    val adDesc: String?
        get() = if ("农业气象" == property) {
            // String templates turn a null part into the text null. For example, publishTime 0801,
            // subTitle 全国 and title 农业气象 give 0801全国的农业气象.
            publishTime + subTitle + "的" + title
        } else {
            // Any other property, null included, drops subTitle, so publishTime 0801 and title
            // 全国天气 give 0801全国天气.
            publishTime + title
        }

    /** 遥控器播放的说明  */
    val ctlDesc: String?
        get() = if ("农业气象" == property) {
            // Returns null when subTitle is null, and any other property gets the fixed label.
            subTitle
        }else {
            "全国天气视频"
        }

    /**播放次数*/
    val playCount: String?
        get() {
            // The value is used as it stands, so a pageView of 1.2 gives 1.2万次播放.
            if (pageView != null) {
                return "${pageView}万次播放"
            }
            // A null pageView yields null here and not an empty string.
            return null
        }

    /**
     * 是否是晚间视频
     *
     * @return 是否是晚间视频
     */
    val isNightVideo: Boolean
        get() = TextUtils.equals(property, "晚间")

    /**
     * 是否是中午视频
     *
     * @return 是否是中午视频
     */
    val isMiddayVideo: Boolean
        get() = TextUtils.equals(property, "午间")

    /**
     * 是否是早上视频
     *
     * @return 是否是早上视频
     */
    val isMorningVideo: Boolean
        get() = TextUtils.equals(property, "早间")

    /*视频底图id*/
    var videoCoverId = 0

    /*是否选中*/
    var selected = false

    /*是否处于loading的状态*/
    var isAwait = false

    /*媒体名字*/
    @SerializedName("mediaName")
    var mediaName: String? = null
    /**
     * Nested Gson type for the videoUrl field, holding two URL strings read from the keys smooth
     * and perfectPictureHD.
     */
    class VideoUrlEntity {
        /**
         * smooth : 被限制观看
         */
        @SerializedName("smooth")
        var smooth: String? = null

        @SerializedName("perfectPictureHD")
        var perfectPictureHD: String? = null
    }
}
