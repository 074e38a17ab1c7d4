package source;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries held in memory by key for the life of the process.
 */
public class MemoryCache {
    private final Map<String, CacheEntry> entries = new HashMap<>();

    public synchronized CacheEntry get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, CacheEntry entry) {
        entries.put(key, entry);
    }
}
