/*
 * Builds relative tab paths from a version string: "3" gives the directory "tab/3" plus
 * File.separator, and the file "tab/3.json".
 */
package helpers;

import java.io.File;

public class TabPaths {
    public static final String LOG_TAG = "dkk";

    /**
     * tab目录的路径
     */
    public static String getTabDirPath(String version) {
        return "tab/" + version + File.separator;
    }

    /**
     * tab文件的路径
     */
    public static String getTabFilePath(String version) {
        return "tab/" + version + ".json";
    }
}
