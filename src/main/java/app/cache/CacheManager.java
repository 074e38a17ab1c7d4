/*
 * Keeps one process-wide CacheManager that resolves the current RemoteSource.Entry, which
 * getCityName reads a name from. getCurrentEntry returns the held entry once set. While it is
 * null, it retries at most hourly through refreshEntry, which asks RemoteSource for its current
 * entry and falls back to a LocalSource lookup, and then fetches remotely. One MemoryCache is
 * shared by both sources.
 */
package app.cache;

import android.content.Context;

import source.CacheEntry;
import source.LocalSource;
import source.MemoryCache;
import source.RemoteSource;
import storage.FileCache;

public final class CacheManager {

    public static boolean enabled = true;

    /**
     * Application context, so the long-lived singleton holds no Activity.
     */
    public final Context appContext;
    public MemoryCache memoryCache;
    public RemoteSource remoteSource;
    public LocalSource localSource;

    public RemoteSource.Entry entry;
    public RemoteSource.Entry cachedEntry;

    public static volatile CacheManager instance;

    public long lastUpdateTime;

    /**
     * Locks on CacheEntry.class, while getCityName locks on CacheManager.class, so the two do not
     * exclude each other.
     */
    public static CacheManager getInstance(Context context) {
        synchronized (CacheEntry.class) {
            if (instance == null) {
                instance = new CacheManager(context);
            }
            return instance;
        }
    }

    public CacheManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.memoryCache = new MemoryCache();
        FileCache fileCache = new FileCache(appContext);
        this.remoteSource = new RemoteSource(appContext, fileCache, memoryCache);
        this.localSource = new LocalSource(appContext, memoryCache);
    }

    /**
     * Once entry is non-null it is returned on every later call and never reloaded; the hourly
     * check only throttles retries while it stays null.
     */
    public final RemoteSource.Entry getCurrentEntry() {
        if (entry != null) {
            return entry;
        }

        // reload at most once per hour
        long now = System.currentTimeMillis();
        // lastUpdateTime starts at 0, so the first call refreshes; 3600000 ms is one hour, and
        // Math.abs also triggers a reload when the clock moves back.
        if (Math.abs(now - lastUpdateTime) > 3600000) {
            entry = refreshEntry();
            lastUpdateTime = now;
        }

        if (entry != null) {
            return entry;
        }

        if (cachedEntry == null) {
            entry = requestEntry(null);
        }
        return entry;
    }

    public final RemoteSource.Entry loadEntry(String param) {
        RemoteSource.Entry e = remoteSource.getCurrent();
        if (e == null) {
            e = queryEntryByName(param);
        }
        return e;
    }

    public final RemoteSource.Entry refreshEntry() {
        RemoteSource.Entry e;
        try {
            e = loadEntry(null);
        } catch (Throwable t) {
            throw t;
        }
        return e;
    }

    public final RemoteSource.Entry queryEntryByName(String param) {
        CacheEntry local = localSource.loadEntry(param);
        if (local != null) {
            return remoteSource.fromCacheEntry(local);
        }
        return null;
    }

    public final RemoteSource.Entry requestEntry(String param) {
        return remoteSource.fetch(param);
    }

    public static String getCityName(Context ctx) {
        synchronized (CacheManager.class) {
            RemoteSource.Entry current = getInstance(ctx).getCurrentEntry();
            return current != null ? current.getName() : null;
        }
    }
}
