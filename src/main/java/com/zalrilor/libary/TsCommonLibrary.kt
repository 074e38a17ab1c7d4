/*
 * Lazily creates one shared instance per process and, on its first init call with a non-null
 * context, stores the application context and hands it to the context, image-loader, font and
 * key-value helpers in that order. The sIsInit flag turns every later init call into a no-op.
 */
package com.zalrilor.libary

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import imageloader.ImageLoaderUtils
import app.imageloader.ImageLoader2
import com.zalrilor.libary.font.FontInitializer
import com.zalrilor.libary.utils.TsContextUtils
import com.zalrilor.libary.utils.TsMmkvUtils

public class TsCommonLibrary private constructor() {
    companion object {
        /**
         * This is set only after every helper init call has returned, so if one of them throws it
         * stays false and the next init call runs all the steps again.
         */
        private var sIsInit = false

        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var instance: TsCommonLibrary? = null

        @JvmStatic
        fun getInstance(): TsCommonLibrary {
            // This is double-checked locking. The unlocked check skips the lock once the instance
            // exists, and the check inside the lock stops two threads that both saw null from each
            // creating an instance.
            if (instance == null) {
                synchronized(TsCommonLibrary::class.java) {
                    if (instance == null) {
                        instance = TsCommonLibrary()
                    }
                }
            }
            return instance!!
        }
    }

    fun init(context: Context?) {
        // A null context or a repeat call is ignored, so only the first successful call sets
        // context.
        if (context == null || sIsInit) return
        context.applicationContext.also {
            this.context = it
            TsContextUtils.init(it as Application)
            ImageLoaderUtils.init(ImageLoader2.builder(this.context).build())
            FontInitializer.init(context)
            TsMmkvUtils.init(context)
        }
        sIsInit = true
    }
    /**
     * This stays null until init runs, and only init can write it.
     */
    var context: Context? = null
        private set
}
