/*
 * Registers one provider route, "/upgradeServerCallback/callback", to UpgradeCallbackImpl; the key
 * ends in "callback" rather than "service", and the RouteMeta carries the lowercased path and
 * group "upgradeservercallback".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.main.service.UpgradeCallbackImpl;

import java.util.Map;

public class ARouter$$Group$$upgradeServerCallback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/upgradeServerCallback/callback", RouteMeta.build(RouteType.PROVIDER, UpgradeCallbackImpl.class, "/upgradeservercallback/callback", "upgradeservercallback", null, -1, Integer.MIN_VALUE));
  }
}
