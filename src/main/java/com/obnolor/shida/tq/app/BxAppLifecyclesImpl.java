/*
 * Lifecycle hook that stores the application in BxMainApp.sApplication during onCreate; its attach
 * and terminate hooks do nothing.
 */
package com.obnolor.shida.tq.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

public class BxAppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        BxMainApp.sApplication = application;
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

}
