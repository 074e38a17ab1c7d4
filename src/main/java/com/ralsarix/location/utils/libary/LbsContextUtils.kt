/*
 * Stores the Application given to init for global access; reading context before init throws.
 */
package com.ralsarix.location.utils.libary

import android.app.Application

class LbsContextUtils {
    companion object {
        @JvmStatic
        val context: Application
            get() = mContext
        private lateinit var mContext: Application

        @JvmStatic
        fun init(context: Application) {
            mContext = context
        }
    }
}
