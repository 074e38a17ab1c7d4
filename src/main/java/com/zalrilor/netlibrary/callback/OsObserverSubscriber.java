package com.zalrilor.netlibrary.callback;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Observer for the app's requests: subclasses handle onNext; errors go to the RxErrorHandler.
 */
public abstract class OsObserverSubscriber<T> extends ErrorHandleSubscriber<T> {

    public OsObserverSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }
}
