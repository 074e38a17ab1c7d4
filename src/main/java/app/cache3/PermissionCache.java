/*
 * Stores permission-status strings under caller-supplied keys in a named multi-process MMKV store,
 * which getCache opens lazily.
 */
package app.cache3;

import com.tencent.mmkv.MMKV;

public class PermissionCache {

    public static final String CACHE_NAME = "PermissionCache";
    public static MMKV instance;

    /**
     * 获取数据缓存
     */
    public static MMKV getCache() {
        if (null == instance) {
            instance = MMKV.mmkvWithID(CACHE_NAME, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    /**
     * 保存 用户权限状态
     * @param key
     * @param json
     */
    public static void setPermission(String key, String json) {
        // The key is used as given with no prefix, and no timestamp is kept.
        getCache().putString(key, json);
    }

    /**
     * 获取 用户权限状态
     * @param key
     */
    public static String getPermission(String key) {
        try {
            // Concatenation turns a null key into the text "null"; any read error returns an empty
            // string.
            return getCache().getString("" + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
