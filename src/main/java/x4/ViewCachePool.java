package x4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pool of forecast column views prepared ahead of time, kept per key (the city's area code), and a
 * way to obtain a new view of a layout: the view is inflated and handed to the callback with the
 * index it was asked for. Here inflation is done at once on the calling thread.
 */
public final class ViewCachePool {

    /** Receives an obtained view: the view, its layout, the parent given and the index asked for. */
    public interface OnViewReady {
        void onViewReady(View view, int layoutRes, @Nullable ViewGroup parent, int index);
    }

    private static volatile ViewCachePool sInstance;

    private final Context appContext;
    private final Map<String, List<View>> cache = new HashMap<>();

    private ViewCachePool(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ViewCachePool get(Context context) {
        if (sInstance == null) {
            synchronized (ViewCachePool.class) {
                if (sInstance == null) {
                    sInstance = new ViewCachePool(context);
                }
            }
        }
        return sInstance;
    }

    /** The views kept for key, or null when none. */
    @Nullable
    public synchronized List<View> getCachedViews(String key) {
        return cache.get(key);
    }

    /** Keeps view for key, after the ones already kept. */
    public synchronized void putView(String key, View view) {
        List<View> list = cache.get(key);
        if (list == null) {
            list = new ArrayList<>();
            cache.put(key, list);
        }
        list.add(view);
    }

    public synchronized void clearCache(String key) {
        cache.remove(key);
    }

    /** Inflates layoutRes (not attached to parent) and hands it to callback with index. */
    public void obtainView(@LayoutRes int layoutRes, @Nullable ViewGroup parent, int index, OnViewReady callback) {
        Context context = parent != null ? parent.getContext() : appContext;
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        if (callback != null) {
            callback.onViewReady(view, layoutRes, parent, index);
        }
    }
}
