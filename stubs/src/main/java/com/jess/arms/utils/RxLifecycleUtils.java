// Stand-in for MVPArms (com.jess.arms) RxLifecycleUtils: ends a stream at the lifecycle event that
// closes the one current at subscription (CREATE -> DESTROY, START -> STOP, RESUME -> PAUSE, ...),
// like RxLifecycle's bindActivity/bindFragment. A view with only an androidx Lifecycle ends the
// stream at ON_DESTROY; a view with neither is passed through.
package com.jess.arms.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (view instanceof Lifecycleable) {
            return bindToLifecycle((Lifecycleable) view);
        }
        if (view instanceof LifecycleOwner) {
            return bindToDestroy(((LifecycleOwner) view).getLifecycle());
        }
        return upstream -> upstream;
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(Lifecycleable lifecycleable) {
        if (lifecycleable instanceof ActivityLifecycleable) {
            Observable<ActivityEvent> lifecycle =
                    ((ActivityLifecycleable) lifecycleable).provideLifecycleSubject();
            return untilCorrespondingEvent(lifecycle, RxLifecycleUtils::activityEnd);
        }
        if (lifecycleable instanceof FragmentLifecycleable) {
            Observable<FragmentEvent> lifecycle =
                    ((FragmentLifecycleable) lifecycleable).provideLifecycleSubject();
            return untilCorrespondingEvent(lifecycle, RxLifecycleUtils::fragmentEnd);
        }
        throw new IllegalArgumentException("Lifecycleable not match");
    }

    /** The end event follows from the event current at subscription; null there ends at once. */
    private static <T, E> ObservableTransformer<T, T> untilCorrespondingEvent(
            Observable<E> lifecycle, Function<E, E> correspondingEvent) {
        Observable<E> end = lifecycle.take(1).flatMap(current -> {
            E endEvent = correspondingEvent.apply(current);
            if (endEvent == null) {
                return Observable.just(current);
            }
            return lifecycle.filter(event -> endEvent.equals(event)).take(1);
        });
        return upstream -> upstream.takeUntil(end);
    }

    private static ActivityEvent activityEnd(ActivityEvent event) {
        switch (event) {
            case CREATE:
                return ActivityEvent.DESTROY;
            case START:
                return ActivityEvent.STOP;
            case RESUME:
                return ActivityEvent.PAUSE;
            case PAUSE:
                return ActivityEvent.STOP;
            case STOP:
                return ActivityEvent.DESTROY;
            default:
                return null;
        }
    }

    private static FragmentEvent fragmentEnd(FragmentEvent event) {
        switch (event) {
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            case PAUSE:
                return FragmentEvent.STOP;
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            case DESTROY:
                return FragmentEvent.DETACH;
            default:
                return null;
        }
    }

    private static <T> ObservableTransformer<T, T> bindToDestroy(Lifecycle lifecycle) {
        Observable<Object> destroyed = Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(lifecycle);
                return;
            }
            DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    emitter.onNext(owner);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> AndroidSchedulers.mainThread()
                    .scheduleDirect(() -> lifecycle.removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
        return upstream -> upstream.takeUntil(destroyed);
    }
}
