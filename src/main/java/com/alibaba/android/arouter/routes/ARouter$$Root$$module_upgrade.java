/*
 * Maps group "upgradeServer" to its group class, so the update service's path resolves once that
 * class's loadInto has run on first use.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of module_upgrade: its one group.
 */
public class ARouter$$Root$$module_upgrade implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("upgradeServer", ARouter$$Group$$upgradeServer.class);
  }
}
