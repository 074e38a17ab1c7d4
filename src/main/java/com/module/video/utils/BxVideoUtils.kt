/*
 * Static helpers for dp-to-pixel conversion, network availability, screen width and a cover
 * drawable picked by time-of-day label. A null context yields 0 or false.
 */
package com.module.video.utils

import android.content.Context
import android.net.ConnectivityManager

import com.obnolor.shida.R

class BxVideoUtils {
    companion object {

        @JvmStatic
        fun dpToPx(context: Context?, dp: Int): Int {
            val density = context?.resources?.displayMetrics?.density ?: 0f
            // Adding 0.5 with dp's sign before truncating rounds to the nearest pixel. For
            // example, 10dp at density 2.75 gives 28. A null context makes density 0.
            return ((if (dp >= 0) 1 else -1) * 0.5f + dp * density).toInt()
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            context?.let {
                val manager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Exceptions from the connectivity query are swallowed and reported as no network.
                try {
                    val networkInfo = manager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isAvailable) {
                        return true
                    }
                } catch (e: Exception) {
                }
            }
            return false
        }

        /**
         * 获取屏幕宽
         */
        @JvmStatic
        fun getScreenWidth(context: Context?): Int {
            context?.let { return context!!.resources?.displayMetrics?.widthPixels ?: 0 }
            return 0
        }

        /**
         * 根据时间段获取封面图
         */
        @JvmStatic
        fun getCoverUrl(target: String): Int {
            // Any label other than the two matched strings falls back to the night cover.
            return when (target) {
                "早间" -> R.mipmap.bx_video_await_morning
                "午间" -> R.mipmap.bx_video_await_noon
                else -> R.mipmap.bx_video_await_night
            }
        }

    }
}
