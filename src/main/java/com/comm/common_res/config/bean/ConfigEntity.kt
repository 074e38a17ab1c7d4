/*
 * Holds one remote config switch: a master flag, a map from app version name to channel lists, and
 * an attribute bean. containsAreacode reads the saved area code from MMKV and looks for it in the
 * comma-separated bmock_areas. containsChannel and containsChannelExamine look up the current
 * version name in bmockMap and return true when the current channel is in that version's list.
 * containsChannel caches the channel in channelName, while the examine variant asks ChannelUtil on
 * every call and logs each step.
 */
package com.comm.common_res.config.bean

import android.text.TextUtils
import com.comm.common_sdk.utils.ChannelUtil
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog

/**
 * FileName: ConfigEntity
 */
class ConfigEntity {
    /**
     * Filled only by containsChannel, on its first call that finds a non-empty list; later calls
     * reuse it.
     */
    private var channelName: String? = null

    /**
     * 配置的总开关
     */
    var isOpen = false

    /**
     * Keys are compared with the exact version name string, and values are cast to List, so a
     * non-list value throws ClassCastException.
     */
    var bmockMap: Map<*, *>? = null

    var switcherName: String? = null

    var attributeMap: AttributeMapBean? = null

    //城市id (地区编码)
    fun containsAreacode(): Boolean {
        if (this.attributeMap == null) return false
        if (TextUtils.isEmpty(attributeMap!!.bmock_areas)) return false
        // An empty string is used when no area code has been saved.
        val areaCode = TsMmkvUtils.getInstance().getString(LOCATION_AREACODE, "")//找到的地区编码
        // Entries are not trimmed, so "110000, 310000" yields " 310000", which never equals
        // "310000".
        val blackAreaList =
            attributeMap!!.bmock_areas!!.split(",").toTypedArray()
        val length = blackAreaList.size
        if (length > 0) {
            for (i in 0 until length) {//循环黑名单的地区编码
                if (areaCode == blackAreaList[i]) {
                    return true
                }
            }
        }
        return false
    }


    /**
     * 屏蔽版本机制。
     * true 屏蔽
     */
    fun containsChannel(): Boolean {
        if (bmockMap == null) return false
        val versionName = TsAppInfoUtils.getVersionName()
        // For example, with {"1.2.0": ["a","b"]}, version 1.2.0 and channel "b", the method
        // returns true.
        val channelList = bmockMap!![versionName] as List<*>?
        if (channelList == null || channelList.isEmpty()) {
            TsLog.e("FlashActivity", "version 屏蔽版本：$versionName")
            // A missing or empty list for this version means the version is not blocked.
            return false
        }
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelUtil.getChannel()
        }
        return channelList.contains(channelName)
    }


    /**
     * 审核1.0屏蔽版本机制。
     * true 屏蔽
     */
    fun containsChannelExamine(): Boolean {
        if (bmockMap == null) return false

        //当前版本号
        val version = TsAppInfoUtils.getVersionName()
        TsLog.e("FlashActivity", "==>exa version list= $bmockMap")
        // Same lookup as containsChannel, but the channel is fetched fresh below instead of
        // cached.
        val channelList = bmockMap!![version] as List<*>?
        TsLog.w(
            "FlashActivity",
            "==>exa  versionName = " + version + " channelList = " + channelList
        )
        if (channelList == null || channelList.isEmpty()) {
            return false
        }
        TsLog.e("FlashActivity", "==>exa  channelList list= $channelList")

        //当前客户渠道
        val channel = ChannelUtil.getChannel()
        TsLog.w("FlashActivity", "==>exa channelName = $channel")
        return channelList.contains(channel)
    }

    /**
     * Only bmock_areas is read in this class.
     */
    class AttributeMapBean {
        //骑士卡首页推荐类型 3天天好礼首页推荐,1时空免费卡宝推荐内容
        var advertising_type: String? = null

        //骑士卡首页推荐渲染平台
        var advertising_source: String? = null

        //骑士卡首页推荐图片/组合 id
        var ad_list: String? = null

        //骑士卡首页推荐图标
        var iconUrl: String? = null

        //骑士卡首页推荐标题
        var name: String? = null

        //骑士卡首页推荐标题
        var name2: String? = null

        //骑士卡首页推荐资源权重
        var loopRule: String? = null

        //骑士卡首页推荐刷新起始时间
        var upTime: String? = null

        //骑士卡首页推荐刷新截止时间
        var downTime: String? = null

        //骑士卡首页推荐不可见地区编码,逗号分隔
        var bmock_areas: String? = null

        //1天免费卡宝刷新机制    0每天  1版本号
        var render: String? = null

        //骑士卡国内气象播报按钮跳转模式
        var operating_style: String? = null

        //骑士卡国内气象播报按钮跳转地址
        var url: String? = null

        //国内气象播报页的关闭按钮 0不显示， 1显示
        var closeBtn: String? = null

        //操作样式
        var operating_type: String? = null

        // 广告大弹窗刷新机制
        var ad_is_update: String? = null

        //广告大弹窗0.不可用 1.可用
        var isValid = 0

        //广告掉锁屏开关
        var advertising_reqTime: String? = null

        //first 浅色  seconde 深色  third 气泡
        var advertising_style: String? = null

        //每日展示数量上限
        var day_show_limit: String? = null
    }

    /**
     * Key under which containsAreacode reads the area code from MMKV.
     */
    companion object {
        //地区编码key
        private const val LOCATION_AREACODE = "Location_AreaCode_Key"
    }
}
