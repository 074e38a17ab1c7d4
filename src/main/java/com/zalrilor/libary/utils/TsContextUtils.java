package com.zalrilor.libary.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context of its own. TsCommonLibrary.init sets it at
 * start; getContext() is null before that.
 */
public class TsContextUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }
}
