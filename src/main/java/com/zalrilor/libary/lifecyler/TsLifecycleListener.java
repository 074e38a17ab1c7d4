package com.zalrilor.libary.lifecyler;

import android.app.Activity;

/**
 * Activity lifecycle events of the whole app, plus the moments it comes to the foreground and goes
 * to the background.
 */
public interface TsLifecycleListener {

    void onActivityCreated(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivitySaveInstanceState(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onBecameForeground(Activity activity);

    void onBecameBackground(Activity activity);
}
