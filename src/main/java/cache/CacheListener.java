/*
 * Callback that reports a cache file, its URL and the percentage available.
 */
package cache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
