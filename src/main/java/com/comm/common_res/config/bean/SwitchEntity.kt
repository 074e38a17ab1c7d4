package com.comm.common_res.config.bean

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep their initial 0, because Gson can use the no-arg constructor and fields
 * without a key are left as initialised.
 */
class SwitchEntity {
    //首页推荐池所有的按钮 一级方案
    @SerializedName(value = "aoh")
    var aoh = 0

    //首页开卡表情 aoe
    @SerializedName(value = "aoe")
    var aoe = 0

    //气泡开关 aopt
    @SerializedName(value = "aopt")
    var aopt = 0

    //每日揭晓 aoot
    @SerializedName(value = "aoot")
    var aoot = 0

    //参数实验广告开关 aodv
    @SerializedName(value = "aodv")
    var aodv = 0
        /**
         * Gson sets this field by reflection. The private setter only blocks assignment from
         * Kotlin code.
         */
        private set

    //参数实验广告开关 aott
    @SerializedName(value = "aott")
    var aott = 0
        private set

    //运势天气 aosc
    @SerializedName(value = "aosc")
    var aosc = 0

    //国内气象播报按钮跳转其方案 aovm
    @SerializedName(value = "aovm")
    var aovm = 0

    //气象播报弹窗----> bubble 气泡；hide 隐藏；强提醒图片icon： gifIcon
    @SerializedName(value = "aowlt")
    var aowlt = 0

    // 视频开关 aotd
    @SerializedName(value = "aotd")
    var aotd = 0

    // 视频开关 aotdd
    @SerializedName(value = "aotdd")
    var aotdd = 0

    /**
     * Switches without a comment are read only by their serialized key; the code gives them no
     * meaning here.
     */
    @SerializedName(value = "aoyt")
    var aoyt = 0
        private set

    @SerializedName(value = "aojqt")
    var aojqt = 0

    @SerializedName(value = "aotn")
    var aotn = 0

    @SerializedName(value = "aof")
    var aof = 0

    // 流程控制  0 审核 1 不审核
    @SerializedName(value = "aov")
    var aov = 0

    // 按钮碾压视频 1:静态 2:动态 3:视频按钮
    @SerializedName(value = "aovb")
    var aovb = 0

    // 动态图片下载策略 1:数据流量也下载 2:数据流量不下载
    @SerializedName(value = "aovi")
    var aovi = 0

    // 台风开关
    @SerializedName(value = "aot")
    var aot = 0
}
