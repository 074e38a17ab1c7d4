/*
 * Turns bytes or Base64 text into a UTF-8 string. Data is gunzipped only when it starts with the
 * GZIP magic header; otherwise it is decoded as it is. The string overload decodes Base64 and then
 * hands off to the byte-array overload.
 */
package com.comm.common_res.resUtils

import android.text.TextUtils
import android.util.Base64

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

object GZipUtils {
    @JvmStatic
    fun decompress(compressed: ByteArray?): String {
        val sb = StringBuilder()
        return if (null == compressed || compressed.isEmpty()) {
            ""
        } else {
            if (isCompressed(compressed)) {
                // A corrupt stream throws IOException here or while reading; this overload does
                // not catch it.
                val gis = GZIPInputStream(ByteArrayInputStream(compressed))
                val br = BufferedReader(InputStreamReader(gis, StandardCharsets.UTF_8))
                var line: String? = null
                br.use {
                    // Each line is appended without its line break, so multi-line text comes back
                    // joined into one line.
                    while (br.readLine().also { line = it } != null) {
                        sb.append(line)
                    }
                }
            } else {
                sb.append(String(compressed, StandardCharsets.UTF_8))
            }
            sb.toString()
        }
    }

    fun isCompressed(compressed: ByteArray): Boolean {
        // GZIP_MAGIC is stored low byte first, so both bytes are compared in that order; fewer
        // than two bytes never count as compressed.
        return compressed.size >= 2 && compressed[0] == GZIPInputStream.GZIP_MAGIC.toByte() && compressed[1] == (GZIPInputStream.GZIP_MAGIC shr 8).toByte()
    }


    @JvmStatic
    fun decompress(content: String?): String? {
        if (TextUtils.isEmpty(content))
            return ""
        try {
            val decodeBytes = Base64.decode(content?.toByteArray(), Base64.DEFAULT)
            return decompress(decodeBytes)
        } catch (e: IllegalArgumentException) {
            // invalid Base64 input yields an empty result
            return ""
        } catch (e: IOException) {
            // A corrupt gzip payload is logged and falls through to the empty result.
            e.printStackTrace()
        }
        return ""
    }

    @JvmStatic
    fun decode(content: String?): ByteArray? {
        return try {
            // Any decoding failure is logged and reported as null rather than an empty array.
            Base64.decode(content, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
