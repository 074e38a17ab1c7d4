/*
 * Runs a once-per-second countdown on RxJava and reports each remaining count, then the end, to a
 * listener on the Android main thread. startCountdown stores the subscription's Disposable in
 * onSubscribe. cancel and destroy dispose of it, and destroy also sets disposed so that later
 * starts are ignored.
 */
package com.comm.common_res.helper;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 开启倒计时(秒)
 * 可取消倒计时
 * 可获取当前倒计时的状态running (true表示正在计时中，false反之)
 * 不再使用时调用destroy()，采用Rxjava的dispose()方法释放资源
 */

public class IntervalCountdown {

    public String name = null;
    public Disposable disposable = null;
    public boolean running = false;
    /**
     * 销毁标识
     */
    public boolean disposed = false;


    public IntervalCountdown(String name) {
        this.name = name;
    }

    /**
     * Stops the current countdown without setting disposed, so startCountdown can still start a
     * new one; returns early when no countdown was ever started.
     */
    public void cancel() {
        if (disposable == null) return;

        running = false;
        disposable.dispose();
    }

    public void destroy() {
        // When no countdown was ever started this returns before setting disposed, so the instance
        // stays usable.
        if (disposable == null) return;

        running = false;
        disposed = true;
        disposable.dispose();
        disposable = null;
    }

    public boolean isRunning() {
        return running;
    }

    public void startCountdown(final long count, long delay, final CountdownListener listener) {
        if (disposed) return;
        // Stops any earlier countdown so only one subscription reports to a listener at a time.
        if (disposable != null) disposable.dispose();
        running = true;

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // The first tick arrives at once with value 0, so a count of 3 emits 3, 2,
                        // 1 one second apart, and then take(3) completes.
                        return count - aLong;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that cancel and destroy can stop this subscription.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        Log.w("dkkk", "==========>>>> " + aLong);
                        if (listener != null) {
                            listener.onNext(aLong);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        //doNothing
                    }

                    @Override
                    public void onComplete() {
                        if (listener != null) {
                            listener.onComplete(name);
                        }
                    }
                });
    }

    public interface CountdownListener {
        void onNext(long l);

        void onComplete(String value);
    }
}
