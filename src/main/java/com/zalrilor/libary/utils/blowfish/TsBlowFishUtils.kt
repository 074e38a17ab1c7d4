/*
 * Static helpers that encrypt or decrypt a string with a BlowFish instance from BlowFishEnum,
 * chosen by a given password or by the default lookup; if the lookup gives null, each helper
 * returns an empty string rather than throwing.
 */
package com.zalrilor.libary.utils.blowfish

import cipher.BlowFish

class TsBlowFishUtils {

    companion object {

        @JvmStatic
        fun decryptString(password: String?, data: String?): String {
            return BlowFishEnum.getBlowFish(password)?.decrypt(data) ?: ""
        }

        @JvmStatic
        fun encryptString(password: String?, data: String?): String {
            return BlowFishEnum.getBlowFish(password)?.encrypt(data) ?: ""
        }

        @JvmStatic
        fun decryptString(data: String?): String {
            return BlowFishEnum.getBlowFish()?.decrypt(data) ?: ""
        }

        @JvmStatic
        fun encryptString(data: String?): String {
            return BlowFishEnum.getBlowFish()?.encrypt(data) ?: ""
        }

    }

}
