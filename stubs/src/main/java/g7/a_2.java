// Stand-in for AndroidVideoCache's DiskUsage (com.danikula.videocache.file), under the name the project imports (g7.a_2).
package g7;

import java.io.File;
import java.io.IOException;

/**
 * Told each time a cache file is used (a), so it can keep the cache within its limit.
 */
public interface a_2 {

    void a(File file) throws IOException;
}
