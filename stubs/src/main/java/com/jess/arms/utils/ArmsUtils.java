// Stand-in for MVPArms (com.jess.arms) ArmsUtils: AppComponent lookup, dp conversion, messages and
// activity starts through AppManager.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context);
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("Application does not implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /** Shows the text briefly to the user. */
    public static void snackbarText(String text) {
        // This stub shows a short Toast, where MVPArms shows a Snackbar in the current activity.
        Context context = AppManager.getAppManager().getCurrentActivity();
        if (context == null) {
            context = com.jess.arms.base.BaseApplication.getContext();
        }
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
