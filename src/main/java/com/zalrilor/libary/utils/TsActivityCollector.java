package com.zalrilor.libary.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the app's live activities in the order they were added, with the class each registered
 * under.
 */
public class TsActivityCollector {

    private static final Map<Activity, Class<?>> ACTIVITIES = new LinkedHashMap<>();

    public static synchronized void addActivity(Activity activity, Class<?> clazz) {
        if (activity != null) {
            ACTIVITIES.put(activity, clazz);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(ACTIVITIES.keySet());
    }

    /**
     * Finishes every collected activity that is not already finishing and empties the list.
     */
    public static synchronized void finishAll() {
        for (Activity activity : ACTIVITIES.keySet()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        ACTIVITIES.clear();
    }
}
