package com.zalrilor.libary.observe;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-app message bus: every attached observer gets each message sent, on the main thread, in the
 * order they attached. Attaching the same observer twice has no further effect.
 */
public class TsMsgMgr {

    private static volatile TsMsgMgr instance;

    private final CopyOnWriteArrayList<TsObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TsMsgMgr getInstance() {
        if (instance == null) {
            synchronized (TsMsgMgr.class) {
                if (instance == null) {
                    instance = new TsMsgMgr();
                }
            }
        }
        return instance;
    }

    public void attach(TsObserver observer) {
        if (observer != null) {
            observers.addIfAbsent(observer);
        }
    }

    public void detach(TsObserver observer) {
        observers.remove(observer);
    }

    /**
     * Delivers at once when called on the main thread, otherwise posts the delivery to it.
     */
    public void sendMsg(final String key, final Object message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(key, message);
        } else {
            mainHandler.post(() -> dispatch(key, message));
        }
    }

    private void dispatch(String key, Object message) {
        for (TsObserver observer : observers) {
            observer.onMessage(key, message);
        }
    }
}
