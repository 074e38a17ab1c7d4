/*
 * Registers one provider route, "/shareServer/share", to ShareServerDelegate; the map key keeps
 * its mixed case while the stored RouteMeta path and group "shareserver" are lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import share.ShareServerDelegate;

public class ARouter$$Group$$shareServer implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/shareServer/share", RouteMeta.build(RouteType.PROVIDER, ShareServerDelegate.class, "/shareserver/share", "shareserver", null, -1, Integer.MIN_VALUE));
  }
}
