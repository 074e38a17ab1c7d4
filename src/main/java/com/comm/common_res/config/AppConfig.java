/*
 * Process-wide holder for the parsed switch and global configuration plus a new-version flag,
 * reached through getInstance. The single instance is built when AppHolder is first loaded. Both
 * entities stay null and the flag stays false until their setters run.
 */
package com.comm.common_res.config;

import com.comm.common_res.config.bean.GlobalEntity;
import com.comm.common_res.config.bean.SwitchEntity;

public class AppConfig {
  private SwitchEntity switchEntity;
  private GlobalEntity globalEntity;
  private boolean isHasNewVersion = false;

  public static class AppHolder {
    public static AppConfig INSTANCE = new AppConfig();

    private AppHolder() {
    }
  }

  public static AppConfig getInstance() {
    return AppConfig.AppHolder.INSTANCE;
  }

  private AppConfig() {
  }

  public GlobalEntity getGlobalEntity() {
    return globalEntity;
  }

  public SwitchEntity getSwitchEntity() {
    return switchEntity;
  }

  public boolean isHasNewVersion() {
    return isHasNewVersion;
  }

  public void setGlobalEntity(GlobalEntity globalEntity) {
    this.globalEntity = globalEntity;
  }

  public void setHasNewVersion(boolean hasNewVersion) {
    isHasNewVersion = hasNewVersion;
  }

  public void setSwitchEntity(SwitchEntity switchEntity) {
    this.switchEntity = switchEntity;
  }

}
