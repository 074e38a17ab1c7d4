/*
 * Static helpers for local files: an existence check on a directory and name, and the last segment
 * of a slash-separated path.
 */
package com.jalriria.osscore.utils

import java.io.File

/**
 * 本地文件工具。
 */
object OsFileHelpUtil {

    /** dir 目录下是否有名为 fileName 的文件 */
    @JvmStatic
    fun isExist(dir: String?, fileName: String?): Boolean {
        if (dir.isNullOrEmpty() || fileName.isNullOrEmpty()) return false
        val file = File(dir, fileName)
        // A zero-length file counts as absent.
        return file.exists() && file.length() > 0
    }

    /** 路径中的文件名，例如 /a/b/c.mp3 得到 c.mp3 */
    @JvmStatic
    fun getFileName(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        // A path without '/' comes back unchanged.
        return path.substringAfterLast('/')
    }
}
