/*
 * Holds the cache directory and the helper objects the caller passes in. getCacheFile puts each
 * URL's file inside that directory, under the name the name generator returns for that URL.
 */
package cache;

import java.io.File;

public class CacheConfig {
    public final File cacheDirectory;
    public final h7.b_2 headerInjector;
    public final g7.c_2 fileNameGenerator;
    public final g7.a_2 diskUsage;
    public final i7.c_2 sourceInfoStorage;

    public CacheConfig(File cacheDirectory, g7.c_2 fileNameGenerator, g7.a_2 usage, i7.c_2 sourceInfoStorage, h7.b_2 headerInjector) {
        this.cacheDirectory = cacheDirectory;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = usage;
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
    }

    public File getCacheFile(String url) {
        String name = this.fileNameGenerator.a(url);
        return new File(this.cacheDirectory, name);
    }
}
