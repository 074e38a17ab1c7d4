/*
 * Reports a whole batch of image uploads in one call.
 */
package com.jalriria.upgrade.oss

/**
 * 多张图片上传完毕，urls 与图片一一对应，失败的为空串。
 */
interface OsImageUploadCallback {
    fun onComplete(urls: List<String?>)
}
