package source;

import android.content.Context;

import storage.FileCache;

/**
 * Entries fetched earlier and kept in the file cache (session "remote", one file per name, the
 * first line the entry's name, the rest its content), with the last one held in memory as current.
 * A null name stands for the current entry.
 */
public class RemoteSource {

    public static class Entry {
        private final String name;
        private final String content;

        public Entry(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }

    private final FileCache fileCache;
    private final MemoryCache memoryCache;

    public RemoteSource(Context context, FileCache fileCache, MemoryCache memoryCache) {
        this.fileCache = fileCache;
        this.memoryCache = memoryCache;
    }

    public Entry getCurrent() {
        CacheEntry entry = memoryCache.get(LocalSource.CURRENT);
        return entry == null ? null : fromCacheEntry(entry);
    }

    public Entry fromCacheEntry(CacheEntry entry) {
        return new Entry(entry.name, entry.content);
    }

    public Entry fetch(String name) {
        String key = name == null ? LocalSource.CURRENT : name;
        String text = fileCache.getSession().subSession("remote").readText(key, false);
        if (text == null || text.isEmpty()) {
            return null;
        }
        int nl = text.indexOf('\n');
        String entryName = nl < 0 ? text : text.substring(0, nl);
        String content = nl < 0 ? "" : text.substring(nl + 1);
        CacheEntry entry = new CacheEntry(entryName, content, System.currentTimeMillis());
        memoryCache.put(key, entry);
        return fromCacheEntry(entry);
    }
}
