/*
 * Unpacks the downloaded template audio archive into its own folder, then clears the audio
 * downloading flag on OsAudioDownloadListener whatever the outcome. Its extractArchive is also
 * used by BackgroundAnimationDownloadCallback. It checks the first two bytes for the zip "PK"
 * signature and then streams every entry to disk.
 */
package com.jalriria.component.osstool

import com.jalriria.osscore.OsLog
import com.jalriria.osscore.listeners.OsAudioDownloadListener
import com.jalriria.osscore.listeners.OsFileDownloadListener
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipInputStream

/**
 * 模板音频包下载完成后解压到包所在目录，并清除“正在下载”状态。
 */
class TemplateAudioDownloadCallback(private val helper: OssToolHelper) : OsFileDownloadListener {

    override fun onSuccess(filePath: String?) {
        if (filePath != null) {
            val archive = File(filePath)
            // The result is ignored here. A failure is only logged inside extractArchive.
            extractArchive(archive, archive.parentFile)
        }
        // The flag is cleared even when filePath is null or extraction failed.
        OsAudioDownloadListener.getInstance().isAudioDownloadState = false
    }

    override fun onFailed() {
        OsLog.e(TAG, "天气语音播报文件下载失败")
        OsAudioDownloadListener.getInstance().isAudioDownloadState = false
    }

    companion object {
        private const val TAG = "osstools"

        /**
         * 解压 zip 格式的资源包到 targetDir；其他格式（如 7z）无法解压，返回 false，
         * 缺少的单个音频会在组装播报时按需下载。
         */
        @JvmStatic
        fun extractArchive(archive: File, targetDir: File?): Boolean {
            if (targetDir == null || !archive.isFile) return false
            try {
                // Only two bytes are read. A file shorter than that is treated as not zip.
                val isZip = FileInputStream(archive).use { ins ->
                    val head = ByteArray(2)
                    ins.read(head) == 2 && head[0] == 'P'.code.toByte() && head[1] == 'K'.code.toByte()
                }
                if (!isZip) {
                    OsLog.e(TAG, "资源包不是 zip 格式，无法解压: " + archive.name)
                    return false
                }
                // The trailing separator makes the prefix test exact. For example, /c/audio2/x
                // does not pass as inside /c/audio/.
                val rootPath = targetDir.canonicalPath + File.separator
                ZipInputStream(FileInputStream(archive)).use { zis ->
                    var entry = zis.nextEntry
                    while (entry != null) {
                        val out = File(targetDir, entry.name)
                        // An entry whose canonical path leaves targetDir, for example through
                        // "..", aborts the whole extraction and returns false. Files already
                        // written stay on disk.
                        if (!out.canonicalPath.startsWith(rootPath)) {
                            throw IllegalStateException("bad zip entry: " + entry.name)
                        }
                        if (entry.isDirectory) {
                            out.mkdirs()
                        } else {
                            // Parent folders are created because an entry can arrive before, or
                            // without, its directory entry.
                            out.parentFile?.mkdirs()
                            // copyTo reads only up to the end of the current entry, not the whole
                            // archive.
                            out.outputStream().use { os -> zis.copyTo(os) }
                        }
                        entry = zis.nextEntry
                    }
                }
                return true
            } catch (e: Exception) {
                OsLog.e(TAG, "资源包解压失败: " + e.message)
                return false
            }
        }
    }
}
