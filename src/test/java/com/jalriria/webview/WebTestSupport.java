package com.jalriria.webview;

import android.app.Application;

import java.lang.reflect.Field;

/** What the web page tests share. */
public final class WebTestSupport {

    private WebTestSupport() {
    }

    /**
     * What the weather module's ConfigModule (com.obnolor.shida.tq.config.BxGlobalConfiguration)
     * does at the app's start once the manifest lists it: its BxMainApp knows the application.
     * Its getContext() keeps the first context it hands out, and each test has a new application.
     */
    public static void weatherModuleStarted(Application app) throws Exception {
        com.obnolor.shida.tq.app.BxMainApp.sApplication = app;
        Field context = com.obnolor.shida.tq.app.BxMainApp.class.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, null);
    }
}
