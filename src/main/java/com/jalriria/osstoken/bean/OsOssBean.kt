package com.jalriria.osstoken.bean

/**
 * OSS 临时访问凭证：path 为存储空间（bucket）名，endpoint 为 OSS 服务地址。
 */
class OsOssBean {
    var path: String? = null
    var endpoint: String? = null
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var securityToken: String? = null
    /** 凭证过期时间 */
    var expiration: String? = null
}
