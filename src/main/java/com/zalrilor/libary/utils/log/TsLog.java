/*
 * Each level (v, d, i, w, e) has a tag-less overload that forwards to its tagged twin. The tagged
 * method reads the shared debug flag and replaces a null or empty tag through tagOf. It passes the
 * message through String.valueOf, so a null message prints as the text "null" instead of failing.
 */
package com.zalrilor.libary.utils.log;

import android.util.Log;

/**
 * App-wide log helper. Output goes to android.util.Log while debug is on (the default); the app
 * turns it off at start with setDebug(false). Calls without a tag use DEFAULT_TAG.
 */
public class TsLog {

    public static final String DEFAULT_TAG = "TsLog";

    /**
     * Volatile so a setDebug call on one thread is seen by log calls on any other thread without
     * locking.
     */
    private static volatile boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void v(String msg) {
        v(DEFAULT_TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (debug) {
            Log.v(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void w(String tag, String msg) {
        if (debug) {
            Log.w(tagOf(tag), String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (debug) {
            Log.e(tagOf(tag), String.valueOf(msg));
        }
    }

    /**
     * Example: tagOf("") and tagOf(null) both give "TsLog"; tagOf("Net") gives "Net".
     */
    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }
}
