// Stand-in for the Umeng share SDK (com.umeng.socialize.PlatformConfig): app ids of the share platforms, kept as given.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Remembers each platform's id and key. */
public final class PlatformConfig {
    private static final Map<String, String[]> CONFIG = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        CONFIG.put("weixin", new String[]{appId, appSecret});
    }

    public static void setWXFileProvider(String authority) {
        CONFIG.put("weixin.fileprovider", new String[]{authority});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIG.put("qq", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        CONFIG.put("qq.fileprovider", new String[]{authority});
    }

    public static String[] get(String platform) {
        return CONFIG.get(platform);
    }
}
