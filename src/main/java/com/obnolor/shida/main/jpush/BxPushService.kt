package com.obnolor.shida.main.jpush

import android.app.Application
import android.content.Context

/**
 * @Description: 推送相关
 */
object BxPushService {

    /**
     * @Description: 注册
     */
    fun register() {
    }


    /**
     * @Description: 上报
     * @param context 上下文
     * @param msgId 消息的id
     * @param whichPushSDK 推送sdk
     */
    fun reportNotificationOpened(context: Context, msgId: String, whichPushSDK: Byte) {

    }
    /**
     * @Description: 初始化
     */
    fun init(application: Application) {
    }

    /**
     * 绑定别名至设备
     * @param context 上下文
     * @param alias 别名
     * @param sequence 序列号
     */
    fun setAlias(context: Context, sequence: Int, alias: String) {
    }

    /**
     * 删除别名
     * @param context 上下文
     * @param sequence 序列号
     */
    fun deleteAlias(context: Context, sequence: Int) {
    }

    /**
     * 绑定标签至设备
     * @param context 上下文
     * @param tags 标签名
     */
    fun setTags(context: Context, tags: Set<String>) {
    }
}
