package source;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Entries kept on the device (shared preferences "local_source"), read through the memory cache.
 * A null name stands for the current entry.
 */
public class LocalSource {
    static final String CURRENT = "current";

    private final SharedPreferences prefs;
    private final MemoryCache memoryCache;

    public LocalSource(Context context, MemoryCache memoryCache) {
        this.prefs = context.getSharedPreferences("local_source", Context.MODE_PRIVATE);
        this.memoryCache = memoryCache;
    }

    public CacheEntry loadEntry(String name) {
        String key = name == null ? CURRENT : name;
        CacheEntry entry = memoryCache.get(key);
        if (entry != null) {
            return entry;
        }
        String content = prefs.getString(key, null);
        if (content == null) {
            return null;
        }
        entry = new CacheEntry(name == null ? prefs.getString(CURRENT + "_name", null) : name, content,
                prefs.getLong(key + "_time", 0L));
        memoryCache.put(key, entry);
        return entry;
    }
}
