/*
 * Group "server" holds the permission service provider under path "/server/permission", loaded
 * when that path is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalriria.component.permission.OsPermissionServerDelegateImp;

import java.util.Map;

public class ARouter$$Group$$server implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group inside the RouteMeta match the map key exactly.
    atlas.put("/server/permission", RouteMeta.build(RouteType.PROVIDER, OsPermissionServerDelegateImp.class, "/server/permission", "server", null, -1, Integer.MIN_VALUE));
  }
}
