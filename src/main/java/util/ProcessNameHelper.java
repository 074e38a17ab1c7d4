/*
 * Finds the current process name and caches it in a volatile static. On Android P and later it
 * comes from Application.getProcessName. Otherwise, or when that is empty, it matches this process
 * id against ActivityManager's running processes.
 */
package util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.obnolor.shida.main.app.BxMainApp;

import java.util.List;

/**
 * The name of the process this code runs in (the package name for the main process, with a
 * ":suffix" for the others).
 */
public final class ProcessNameHelper {
    private static volatile String processName;

    private ProcessNameHelper() {
    }

    public static String getCurrentProcessName() {
        // Only a non-empty cached name is reused, so a lookup that found nothing is tried again on
        // the next call.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String name = null;
        // Application.getProcessName exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            Context context = BxMainApp.getContext();
            if (context != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // Either a missing ActivityManager or a null process list leaves name null.
                List<ActivityManager.RunningAppProcessInfo> infos = am == null ? null : am.getRunningAppProcesses();
                if (infos != null) {
                    int pid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info : infos) {
                        // The entry whose pid equals Process.myPid describes this process.
                        if (info.pid == pid) {
                            name = info.processName;
                            break;
                        }
                    }
                }
            }
        }
        // Null becomes "", so callers never get null; two first calls running at once may each do
        // the lookup.
        processName = name == null ? "" : name;
        return processName;
    }
}
