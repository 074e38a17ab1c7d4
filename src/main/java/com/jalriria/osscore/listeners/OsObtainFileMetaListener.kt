package com.jalriria.osscore.listeners

/**
 * OSS 文件元信息查询结果。
 */
interface OsObtainFileMetaListener {
    /**
     * @param objectKey     OSS 文件路径
     * @param lastModified  服务器上的修改时间（毫秒）
     * @param contentLength 文件大小
     */
    fun onSuccess(objectKey: String?, lastModified: Long, contentLength: Long)

    fun onFailed(message: String?)
}
