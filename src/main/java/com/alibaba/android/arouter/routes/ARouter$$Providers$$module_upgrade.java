/*
 * Provider index of the update module, mapping the update service interface's name to
 * UpgradeServiceDelegateImpl under path "/upgradeServer/service".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import upgrade.service.UpgradeServiceDelegateImpl;

/**
 * The update service, found by its interface name (ObnoLorUpgradeImp looks it up by class).
 */
public class ARouter$$Providers$$module_upgrade implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // This key is what reaches the implementation by class; a lookup by path goes through the
    // "upgradeServer" group instead.
    providers.put("com.service.upgrade.service.OsUpgradeServiceDelegate", RouteMeta.build(RouteType.PROVIDER, UpgradeServiceDelegateImpl.class, "/upgradeServer/service", "upgradeServer", null, -1, Integer.MIN_VALUE));
  }
}
