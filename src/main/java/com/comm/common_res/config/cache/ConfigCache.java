/*
 * Persists one configuration string in an MMKV store named config_cache, under a single fixed key,
 * through a lazily created static MMKV instance. getConfig returns an empty string when nothing
 * has been stored.
 */
package com.comm.common_res.config.cache;

import com.tencent.mmkv.MMKV;

public class ConfigCache {
  public static class ConfigHolder {
    public static ConfigCache INSTANCE = new ConfigCache();

    private ConfigHolder() {
    }
  }

  public static ConfigCache getInstance() {
    return ConfigHolder.INSTANCE;
  }

  private ConfigCache() {
  }

  public static final String FILE_NAME = "config_cache";
  private static MMKV sMMKV;

  private static MMKV getMMKV() {
    if (sMMKV == null) {
      // Opened on first use; MMKV must already be initialized by the app before this runs.
      sMMKV = MMKV.mmkvWithID(FILE_NAME, 0);
    }
    return sMMKV;
  }

  /**
   * 设置本地app的配置
   */
  public void putConfig(String data) {
    getMMKV().putString("key_global_switch_config_data", data);
  }

  /**
   * 获取本地app的配置
   */
  public String getConfig() {
    return getMMKV().getString("key_global_switch_config_data", "");
  }
}
