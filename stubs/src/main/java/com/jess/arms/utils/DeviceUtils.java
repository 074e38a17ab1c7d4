// Stand-in for MVPArms (com.jess.arms) DeviceUtils: screen sizes, dp conversion, status and
// navigation bars.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public interface OnNavigationStateListener {
        void onNavigationState(boolean exist);
    }

    public static float dpToPixel(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatuBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Tells the listener whether a navigation bar takes part of the display. */
    public static void isNavigationBarExist(Activity activity, OnNavigationStateListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        listener.onNavigationState(realSize.x != size.x || realSize.y != size.y);
    }
}
