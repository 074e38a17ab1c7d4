/*
 * Reads each input file fully into memory and writes a byte range of it to one output stream, in
 * list order. Every file except the first has its leading ID3v2 tag skipped, using the length
 * computed by id3v2Size. Any trailing 128-byte block that starts with "TAG" is cut off.
 */
package com.jalriria.component.osstool

import java.io.File
import java.io.FileOutputStream

/**
 * 把多个 mp3 文件首尾相接合成一个：保留第一个文件的 ID3v2 标签，去掉其余文件的 ID3v2 标签和所有 ID3v1 标签，
 * 只拼接音频帧。
 */
object OsComposeMp3Util {

    /**
     * @param files      依次拼接的 mp3 文件
     * @param outputPath 合成后的文件
     * @param deleteOld  输出文件已存在时是否先删除
     * @return 全部输入文件都存在且写出成功时为 true
     */
    @JvmStatic
    fun mergeMp3Files(files: List<String?>?, outputPath: String, deleteOld: Boolean): Boolean {
        // A null or empty list, or any null, empty or non-file path, returns false before the
        // output is touched.
        if (files.isNullOrEmpty()) return false
        val inputs = files.map { if (it.isNullOrEmpty()) null else File(it) }
        if (inputs.any { it == null || !it.isFile }) return false
        val out = File(outputPath)
        try {
            out.parentFile?.let { if (!it.exists()) it.mkdirs() }
            if (out.exists()) {
                // An existing output with deleteOld false is reported as success without checking
                // its content.
                if (!deleteOld) return true
                out.delete()
            }
            FileOutputStream(out).use { os ->
                inputs.forEachIndexed { index, file ->
                    val bytes = file!!.readBytes()
                    var start = 0
                    val tagSize = id3v2Size(bytes)
                    // The first file keeps its tag, so the output begins with a valid header.
                    if (index > 0) start = tagSize
                    var end = bytes.size
                    // The 128-byte check only runs when at least 128 bytes remain after start, so
                    // it never reaches back into a skipped tag. For example, a 10,000-byte file
                    // ending in a TAG block is written up to byte 9,872.
                    if (end - start >= 128 && bytes[end - 128] == 'T'.code.toByte() &&
                        bytes[end - 127] == 'A'.code.toByte() && bytes[end - 126] == 'G'.code.toByte()
                    ) {
                        end -= 128
                    }
                    if (end > start) os.write(bytes, start, end - start)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure the partly written output is deleted, so no half-merged file remains.
            out.delete()
            return false
        }
    }

    /** 文件开头 ID3v2 标签的总长度，没有标签为 0 */
    @JvmStatic
    fun id3v2Size(bytes: ByteArray): Int {
        if (bytes.size < 10) return 0
        if (bytes[0] != 'I'.code.toByte() || bytes[1] != 'D'.code.toByte() || bytes[2] != '3'.code.toByte()) return 0
        // The ID3v2 size field uses 7 bits per byte. For example, bytes 00 00 02 01 give (2 shl 7)
        // or 1 = 257.
        val size = ((bytes[6].toInt() and 0x7f) shl 21) or ((bytes[7].toInt() and 0x7f) shl 14) or
                ((bytes[8].toInt() and 0x7f) shl 7) or (bytes[9].toInt() and 0x7f)
        // Flag bit 0x10 in byte 5 marks a footer, which adds another 10 bytes.
        val footer = if ((bytes[5].toInt() and 0x10) != 0) 10 else 0
        // The size is capped at the file length, so a damaged header cannot push start past the
        // end. In that case nothing from the file is written.
        return (10 + size + footer).coerceAtMost(bytes.size)
    }
}
