/*
 * Single-method callback; both the list itself and its entries are nullable.
 */
package com.service.upgrade.listener

/**
 * 图片上传完成，urls 与上传的文件一一对应，失败的为空串。
 */
interface OsUpgradeImageUploadCallback {
    fun onComplete(urls: List<String?>?)
}
