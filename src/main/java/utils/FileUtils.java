/*
 * Tells whether a path names an existing regular file.
 */
package utils;

import java.io.File;

/**
 * 本地文件工具。
 */
public class FileUtils {

    /**
     * 路径指向的文件是否存在
     */
    public static boolean fileIsExists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        // Uses isFile, so a directory at that path gives false.
        return new File(path).isFile();
    }
}
