/*
 * Handler bound to the main looper that forwards each message to a Callback held through a
 * WeakReference. Once the callback is collected, messages are dropped without effect.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler that passes its messages to a weakly held Callback.
 */
public class UtilHandler extends Handler {
    private final WeakReference<Callback> callbackRef;

    public UtilHandler(Callback callback) {
        // Uses the main looper whatever thread constructs it, so handleMsg always runs on the main
        // thread.
        super(Looper.getMainLooper());
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Read once into a local so the referent cannot be cleared between the null check and the
        // call.
        Callback callback = callbackRef.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    public interface Callback {
        void handleMsg(Message msg);
    }
}
