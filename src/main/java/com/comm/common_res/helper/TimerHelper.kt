/*
 * Runs a repeating RxJava interval that counts on the io scheduler and passes the position given
 * at construction to a callback on the main thread. start replaces any running interval, and
 * cancel stops it but still allows restarting. destory stops the interval and blocks all later
 * starts.
 */
package com.comm.common_res.helper

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TimerHelper(adPosition: String?) {

    private var mDisposable: Disposable? = null
    var isStart: Boolean = false
        private set
    private var isDestory: Boolean = false
    private var mAdPosition: String? = null

    init {
        mAdPosition = adPosition
    }

    /**
     * Both values are in seconds: start(5, 30, cb) calls back after 5 s and then every 30 s.
     */
    fun start(initialDelay: Long, period: Long, callback: TimerCallback?) {
        if (isDestory) {
            return
        }
        // Disposing first keeps a single interval alive when start is called again.
        mDisposable?.dispose()
        isStart = true
        Observable.interval(initialDelay, period, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // The disposable is kept so cancel and destory can stop the interval; it
                    // exists only once subscription has happened.
                    mDisposable = d
                }

                override fun onNext(aLong: Long) {
                    callback?.onComplete(mAdPosition)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * After cancel, isStart is false and start can run again.
     */
    fun cancel() {
        if (mDisposable != null) {
            isStart = false
            mDisposable?.dispose()
        }
    }

    fun destory() {
        // If start never ran, the disposable is null, so isDestory stays false and a later start
        // still runs.
        if (mDisposable != null) {
            isStart = false
            isDestory = true
            mDisposable?.dispose()
            mDisposable = null
        }
    }

    interface TimerCallback {
        fun onComplete(adPosition: String?)
    }
}
