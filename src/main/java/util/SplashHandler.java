package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread handler of the start screens. It holds its callback weakly, so a pending message
 * does not keep a finished screen alive; messages go to Callback.handleMsg.
 */
public class SplashHandler extends Handler {
    private final WeakReference<Callback> callbackRef;

    public SplashHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback callback = callbackRef.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }

    /** Runs the task after the delay unless it is removed first; a null task is ignored. */
    public void postDelayedTask(Runnable task, long delayMillis) {
        if (task != null) {
            postDelayed(task, delayMillis);
        }
    }

    public interface Callback {
        void handleMsg(Message msg);
    }
}
