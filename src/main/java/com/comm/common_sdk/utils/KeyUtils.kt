/*
 * Hashes text with MessageDigest over its UTF-8 bytes and writes the digest as hex; null text is
 * hashed as empty text.
 */
package com.comm.common_sdk.utils

import java.security.MessageDigest

/**
 * 摘要：encode 为 MD5，digest 为 SHA-1，均为小写十六进制
 */
object KeyUtils {
    @JvmStatic
    fun encode(text: String?): String {
        return hash("MD5", text ?: "")
    }

    @JvmStatic
    fun digest(text: String?): String {
        return hash("SHA-1", text ?: "")
    }

    private fun hash(algorithm: String, text: String): String {
        val bytes = MessageDigest.getInstance(algorithm).digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 0xff maps a negative byte to 0..255, so each byte gives exactly two
            // digits.
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
