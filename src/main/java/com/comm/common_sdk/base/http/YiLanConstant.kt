/*
 * Constant third-party parameters kept in one object.
 */
package com.comm.common_sdk.base.http

object YiLanConstant {
    const val prid:Int = 9  // 第三方产品线id
    const val pkg_name = "com.obnolor.shida"  // 第三方包名
    const val access_key = ""  // 第三方给的accessKey
    const val access_token = ""  // 第三方给的accessToken
    const val sver ="2019-08-01"  // sdk版本号
    /**
     * Set once, when this object is first initialized, not read fresh on each access.
     */
    val timestamp: Long = System.currentTimeMillis()  // 当前Unix时间戳,精确到毫秒
}
