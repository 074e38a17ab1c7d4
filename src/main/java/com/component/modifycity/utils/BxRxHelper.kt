/*
 * Supplies a reusable transformer for compose that subscribes on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.component.modifycity.utils

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BxRxHelper {
    companion object{
        /**
         * 异步响应返回
         */
        @JvmStatic
        fun <T> rxSchedulerHelper(): ObservableTransformer<T, T> {
            // subscribeOn moves the upstream work onto io threads, and observeOn moves emissions
            // onto the main thread, so subscribers can touch views.
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
