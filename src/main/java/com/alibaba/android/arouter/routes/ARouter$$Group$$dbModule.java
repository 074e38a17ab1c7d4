/*
 * Registers one provider route, "/dbModule/appmodule", to DbServerDelegateImpl in group
 * "dbmodule"; the map key keeps its mixed case and only the RouteMeta path and group are
 * lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obnolor.shida.main.service.DbServerDelegateImpl;

import java.util.Map;

public class ARouter$$Group$$dbModule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dbModule/appmodule", RouteMeta.build(RouteType.PROVIDER, DbServerDelegateImpl.class, "/dbmodule/appmodule", "dbmodule", null, -1, Integer.MIN_VALUE));
  }
}
