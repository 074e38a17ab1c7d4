package com.zalrilor.libary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obnolor.shida.R;

import toast.ToastDisplayHelper;

/**
 * Toasts drawn from the layout in layoutId (a view with the TextView R.id.toast_msg), shown through
 * the application context. Only one of these toasts is on screen at a time: a new one replaces the
 * one showing. Calls from other threads are moved to the main thread.
 */
public class TsToastUtils {

    /**
     * The toast layout; the app sets its own at start.
     */
    public static int layoutId = R.layout.toast_view;

    private static Toast current;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Cancels the toast showing, if any.
     */
    public static void reset() {
        runOnMain(() -> {
            if (current != null) {
                current.cancel();
                current = null;
            }
        });
    }

    public static void setToastStrShort(String msg) {
        show(msg, 0, Toast.LENGTH_SHORT, null);
    }

    public static void setToastStrLong(String msg) {
        show(msg, 0, Toast.LENGTH_LONG, null);
    }

    public static void setToastStrShortCenter(String msg) {
        show(msg, 0, Toast.LENGTH_SHORT, Gravity.CENTER);
    }

    public static void setToastStrLongWithGravity(String msg, int gravity) {
        show(msg, 0, Toast.LENGTH_LONG, gravity);
    }

    public static void setToastIntShort(int stringRes) {
        show(null, stringRes, Toast.LENGTH_SHORT, null);
    }

    private static void show(final String msg, final int stringRes, final int duration, final Integer gravity) {
        final Context context = TsContextUtils.getContext();
        if (context == null) {
            return;
        }
        runOnMain(() -> {
            String text = msg;
            if (text == null && stringRes != 0) {
                text = context.getString(stringRes);
            }
            if (text == null || text.isEmpty()) {
                return;
            }
            View layout = LayoutInflater.from(context).inflate(layoutId, null);
            TextView toastMsg = layout.findViewById(R.id.toast_msg);
            if (toastMsg != null) {
                toastMsg.setText(text);
            }
            if (current != null) {
                current.cancel();
            }
            Toast toast = new Toast(context);
            if (gravity != null) {
                toast.setGravity(gravity, 0, 0);
            }
            toast.setDuration(duration);
            toast.setView(layout);
            current = toast;
            ToastDisplayHelper.show(toast);
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
