/*
 * Group table of the update module: maps one path to the update service provider for ARouter's
 * lookup by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import upgrade.service.UpgradeServiceDelegateImpl;

public class ARouter$$Group$$upgradeServer implements IRouteGroup {
  /**
   * Invoked by ARouter the first time a path in this group is resolved; afterwards the entry stays
   * in the map it was given.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The update service itself; "/upgradeServerCallback/callback" is the app's side of it.
    atlas.put("/upgradeServer/service", RouteMeta.build(RouteType.PROVIDER, UpgradeServiceDelegateImpl.class, "/upgradeserver/service", "upgradeserver", null, -1, Integer.MIN_VALUE));
  }
}
