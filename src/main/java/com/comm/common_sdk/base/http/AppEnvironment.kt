/*
 * Reports the server environment; the synchronized getter resets the field to Product on every
 * read, so it always returns Product.
 */
package com.comm.common_sdk.base.http

object AppEnvironment {
    private var sServerEnvironment = ServerEnvironment.Product

    // 始终固定为正式环境
    @JvmStatic
    val serverApiEnvironment: ServerEnvironment
        @Synchronized
        get() {
            sServerEnvironment = ServerEnvironment.Product
            return sServerEnvironment
        }

    enum class ServerEnvironment {
        Test,
        Product
    }

}
