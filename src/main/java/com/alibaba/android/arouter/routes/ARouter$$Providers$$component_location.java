/*
 * Provider index of the location module: maps the service interface's fully qualified name to its
 * implementation, so navigation by class works without knowing the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ralsarix.location.OsLocationServerDelegateImp;

import java.util.Map;

/**
 * The location service, found by its interface name (BxLocationHelper looks it up by class).
 */
public class ARouter$$Providers$$component_location implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must be the interface's exact class name, because a by-class lookup searches for
    // that name; renaming the interface without changing this key breaks the lookup.
    providers.put("com.zalrilor.locationservice.service.OsLocationServerDelegate", RouteMeta.build(RouteType.PROVIDER, OsLocationServerDelegateImp.class, "/locationServer/location", "locationServer", null, -1, Integer.MIN_VALUE));
  }
}
